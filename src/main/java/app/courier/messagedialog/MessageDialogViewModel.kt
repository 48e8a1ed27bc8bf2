package app.courier.messagedialog

import androidx.lifecycle.ViewModel

import uz.uzum.tezkor.courier.ui.message_dialog.DialogResult

/**
 * ViewModel that delivers message dialog results to registered listeners.
 *
 * Does not own Compose state.
 */
internal class MessageDialogViewModel : ViewModel() {

    /**
     * Holds at most one listener per key; registering again replaces the previous one.
     */
    private val listeners = mutableMapOf<MessageDialogRequestKey, ((DialogResult) -> Unit)>()

    /**
     * Registers the listener for the given key; it is removed once a result is delivered.
     */
    fun registerListener(requestKey: String, onResult: (DialogResult) -> Unit) {
        listeners[MessageDialogRequestKey(requestKey)] = onResult
    }

    fun deliverResult(requestKey: String, result: DialogResult) {
        // Remove-then-invoke delivers each result once; with no listener registered, the result is
        // dropped.
        listeners.remove(MessageDialogRequestKey(requestKey))?.invoke(result)
    }
}
