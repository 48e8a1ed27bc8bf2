/*
 * Models a status value, LIVE or UNKNOWN, for serialization.
 */
package zendesk.android.internal.proactivemessaging.model

import kotlinx.serialization.Serializable
import serializers.DefaultEnumSerializer

@Serializable(with = Status.StatusSerializer::class)
internal enum class Status {
    LIVE, UNKNOWN;

    /**
     * Serializer gets every entry and UNKNOWN as its default entry.
     */
    object StatusSerializer : DefaultEnumSerializer<Status>(
        Status.entries.toTypedArray(),
        UNKNOWN,
    )
}
