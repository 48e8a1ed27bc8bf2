package supportchat

import androidx.fragment.app.FragmentActivity

/** Opens the support chat (through its loading screen) over the given activity. */
interface SupportChatLauncher {
    fun launch(activity: FragmentActivity)
}
