package app.courier.messagedialog

/**
 * Visual message dialog configuration.
 *
 * @property title dialog title
 * @property body text or styled message body
 * @property primaryButton description of the main button
 * @property secondaryButton optional description of secondary button
 */
data class MessageDialogDescription(
    val title: String,
    val body: CharSequence?,
    val primaryButton: MessageDialogPrimaryButtonDescription,
    val secondaryButton: MessageDialogSecondaryButtonDescription?,
)
