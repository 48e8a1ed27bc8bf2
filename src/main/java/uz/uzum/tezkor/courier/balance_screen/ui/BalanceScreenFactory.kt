/*
 * Builds the balance screen fragment with an optional opening command, which can be none, a
 * command parsed from a deeplink, or the fixed InitiateBelsaRia command. Every entry point goes
 * through createWithOpenCommand, which wraps the command in BalanceScreenData.
 */
package uz.uzum.tezkor.courier.balance_screen.ui

import androidx.fragment.app.Fragment
import app.ui.binding.SwipeListLayoutBinding
import app.geo.Deeplink
import uz.uzum.tezkor.courier.balance_screen.presentation.BalanceScreenCommand
import uz.uzum.tezkor.courier.balance_screen.presentation.BalanceScreenData
import uz.uzum.tezkor.courier.balance_screen.presentation.BalanceScreenViewModel
import uz.uzum.tezkor.courier.balance_screen.presentation.DeeplinkParser
import uz.uzum.tezkor.courier.common.BaseFragment

fun create(): Fragment {
    // A null command means the screen opens with no initial command.
    return createWithOpenCommand(null)
}

fun createFromDeeplink(deeplink: Deeplink): Fragment {
    val openCommand = DeeplinkParser().parse(deeplink)
    return createWithOpenCommand(openCommand)
}

fun createDefault(): Fragment {
    val openCommand = BalanceScreenCommand.InitiateBelsaRia
    return createWithOpenCommand(openCommand)
}

fun createWithOpenCommand(openCommand: BalanceScreenCommand?): Fragment {
    // The explicit BaseFragment type argument on apply gives the block that receiver type, and
    // setScreenData is called on it.
    return BalanceScreenFragment().apply<BaseFragment<BalanceScreenViewModel, SwipeListLayoutBinding, BalanceScreenData>> {
        setScreenData(BalanceScreenData(openCommand))
    }
}
