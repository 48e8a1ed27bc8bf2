/*
 * Models a condition function for serialization with two entries, AND and UNKNOWN.
 */
package zendesk.android.internal.proactivemessaging.model

import kotlinx.serialization.Serializable
import serializers.DefaultEnumSerializer

@Serializable(with = ConditionFunction.ConditionFunctionSerializer::class)
internal enum class ConditionFunction {
    AND, UNKNOWN;

    /**
     * Serializer object is built from every entry, with UNKNOWN handed over as the default entry
     * for names that don't match.
     */
    object ConditionFunctionSerializer :
        DefaultEnumSerializer<ConditionFunction>(
            ConditionFunction.entries.toTypedArray(),
            UNKNOWN,
        )
}
