/*
 * Obtains the activity-scoped MessageDialogViewModel through a custom factory, so callers within
 * one activity share one instance and its registered listeners.
 */
package app.courier.messagedialog

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Obtains the MessageDialog ViewModel.
 *
 * Activity is the store owner.
 */
internal fun obtainViewModel(activity: FragmentActivity): MessageDialogViewModel {
    return ViewModelProvider(
        activity,
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory serves only this class; any other type fails with
                // IllegalArgumentException naming that class.
                require(modelClass == MessageDialogViewModel::class.java) {
                    "Class = <$modelClass>"
                }

                @Suppress("UNCHECKED_CAST")
                return MessageDialogViewModel() as T
            }
        }
    ).get(MessageDialogViewModel::class.java)
}
