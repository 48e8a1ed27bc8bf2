/*
 * Callers request a dialog through showDialog, which wraps the fragment and tag in an Event and
 * emits it on events for a collector to show.
 */
package uz.uzum.tezkor.courier.navigation

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import uz.uzum.tezkor.courier.common.Event
import uz.uzum.tezkor.courier.common.EventFlow
import uz.uzum.tezkor.courier.common.MutableEventFlow

class DialogFragmentViewModel : ViewModel() {
    private val mutableEvents = MutableEventFlow<DialogFragmentData>()
    val events: EventFlow<DialogFragmentData> = mutableEvents

    fun showDialog(fragment: DialogFragment, tag: String) {
        // tryEmit keeps showDialog non-suspending, and its Boolean result is ignored.
        mutableEvents.tryEmit(Event(DialogFragmentData(fragment, tag)))
    }
}
