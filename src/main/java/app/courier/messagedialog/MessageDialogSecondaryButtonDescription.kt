/*
 * Secondary dialog button holding a label and a click callback; create builds one whose callback
 * does nothing.
 */
package app.courier.messagedialog

data class MessageDialogSecondaryButtonDescription(
    val text: String,
    val onClick: () -> Unit,
) {
    companion object {
        fun create(text: String): MessageDialogSecondaryButtonDescription {
            return MessageDialogSecondaryButtonDescription(
                text = text,
                onClick = ::emptyAction,
            )
        }

        /**
         * Shared no-op target for the function reference passed as onClick.
         */
        private fun emptyAction() {
            /* empty */
        }
    }
}
