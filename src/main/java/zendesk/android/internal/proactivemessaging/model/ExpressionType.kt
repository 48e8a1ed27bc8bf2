/*
 * Models an expression type with two entries, CALL and UNKNOWN, for serialization.
 */
package zendesk.android.internal.proactivemessaging.model

import kotlinx.serialization.Serializable
import serializers.DefaultEnumSerializer

@Serializable(with = ExpressionType.ExpressionTypeSerializer::class)
internal enum class ExpressionType {
    CALL, UNKNOWN;

    /**
     * Serializer receives every entry, with UNKNOWN as its default, so adding an entry here
     * extends what it maps.
     */
    object ExpressionTypeSerializer : DefaultEnumSerializer<ExpressionType>(
        ExpressionType.entries.toTypedArray(),
        UNKNOWN,
    )
}
