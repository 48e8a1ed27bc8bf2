/*
 * Names each analytics value. The sealed interface keeps a when over its four subtypes exhaustive;
 * three subtypes fix String, Int or Float, and JsonParameter accepts any non-null object.
 */
package uz.uzum.tezkor.courier.analytics

sealed interface AnalyticsParameter {
    val parameterName: String
    val value: Any

    data class StringParameter(
        override val parameterName: String,
        override val value: String,
    ) : AnalyticsParameter

    data class IntParameter(
        override val parameterName: String,
        override val value: Int,
    ) : AnalyticsParameter

    data class FloatParameter(
        override val parameterName: String,
        override val value: Float,
    ) : AnalyticsParameter

    data class JsonParameter(
        override val parameterName: String,
        override val value: Any,
    ) : AnalyticsParameter
}
