/*
 * Launches support chat by showing the loading screen dialog on the activity's fragment manager,
 * with no tag.
 */
package app.support

import androidx.fragment.app.FragmentActivity
import supportchat.SupportChatLauncher

class SupportChatLauncherImpl : SupportChatLauncher {

    override fun launch(activity: FragmentActivity) {
        val fragmentManager = activity.supportFragmentManager
        showLoadingScreen(fragmentManager, null)
    }
}
