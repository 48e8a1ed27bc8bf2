/*
 * Immutable pairing of message text with its SystemMessageType.
 */
package app.ui.message

import uz.uzum.tezkor.common.message.SystemMessageType

data class SystemMessage(
    val text: String,
    val type: SystemMessageType,
)
