/*
 * Implements ShiftActions with NavigationManager and SupportChatLauncher. start navigates back,
 * and bindActivity launches the support chat with the given activity.
 */
package uz.uzum.tezkor.courier.di.activity

import androidx.fragment.app.FragmentActivity
import supportchat.SupportChatLauncher
import courier.analytics.ShiftActions
import uz.uzum.tezkor.courier.navigation.NavigationManager

class SupportScreenNavigatorImpl(
    private val navigationManager: NavigationManager,
    private val supportChatLauncher: SupportChatLauncher,
) : ShiftActions {
    override fun start() {
        navigationManager.navigateBack()
    }

    override fun bindActivity(activity: FragmentActivity) {
        supportChatLauncher.launch(activity)
    }

    /**
     * A null shiftId opens the root screen; any other value opens that shift's details.
     */
    override fun selectShift(shiftId: String?) {
        if (shiftId == null) navigationManager.openRoot() else navigationManager.openShiftDetails(shiftId)
    }
}
