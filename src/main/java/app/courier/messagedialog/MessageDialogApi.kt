package app.courier.messagedialog

/**
 * Marks message dialog API that requires an explicit opt-in.
 */
@Retention(AnnotationRetention.BINARY)
@RequiresOptIn
internal annotation class MessageDialogApi
