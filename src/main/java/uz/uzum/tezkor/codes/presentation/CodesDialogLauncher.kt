/*
 * Opens the codes bottom sheet as a child of a fragment that will receive the chosen code.
 */
package uz.uzum.tezkor.codes.presentation

import androidx.fragment.app.Fragment

object CodesDialogLauncher {
    fun show(parent: Fragment, tag: String = "CodesFragment") {
        // This is checked up front because CodesFragment casts its parent fragment to
        // OnCodeClickListener on every click.
        if (parent !is OnCodeClickListener) {
            throw IllegalStateException("parent Fragment must implements OnCodeClickListener")
        }

        CodesFragment().show(parent.childFragmentManager, tag)
    }
}
