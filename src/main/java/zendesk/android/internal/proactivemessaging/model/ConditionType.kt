/*
 * Models a condition type with two entries, CALL and UNKNOWN, for serialization.
 */
package zendesk.android.internal.proactivemessaging.model

import kotlinx.serialization.Serializable
import serializers.DefaultEnumSerializer

@Serializable(with = ConditionType.ConditionTypeSerializer::class)
internal enum class ConditionType {
    CALL, UNKNOWN;

    /**
     * Serializer receives every entry, with UNKNOWN as its default, so adding an entry here
     * extends what it maps.
     */
    object ConditionTypeSerializer : DefaultEnumSerializer<ConditionType>(
        ConditionType.entries.toTypedArray(),
        UNKNOWN,
    )
}
