/*
 * Shows a new support chat loading screen fragment on the given manager under the optional tag.
 */
package app.support

import androidx.fragment.app.FragmentManager
import uz.uzum.tezkor.support_chat.ui.SupportChatLoadingScreenFragment

fun showLoadingScreen(fragmentManager: FragmentManager, tag: String?) {
    SupportChatLoadingScreenFragment().show(fragmentManager, tag)
}
