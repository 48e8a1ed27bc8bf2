package uz.uzum.tezkor.courier.balance_refill.presentation

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import belsaria.BelsaRiaNavigator
import money.Currencies
import uz.uzum.tezkor.common.ui.MessageDialogFragment
import uz.uzum.tezkor.courier.balance_refill.BelsaRiaFlowLauncher
import uz.uzum.tezkor.courier.balance_refill.domain.BelsaRiaConditions
import uz.uzum.tezkor.courier.balance_refill.domain.BelsaRiaConditionsRepository
import uz.uzum.tezkor.courier.balance_refill.domain.BelsaRiaResult
import uz.uzum.tezkor.courier.balance_refill.ui.BelsaRiaAmountFactory

class BelsaRiaFlowLauncherImpl(
    private val refillConditionsRepository: BelsaRiaConditionsRepository,
    private val context: Context,
    private val navigator: BelsaRiaNavigator,
) : BelsaRiaFlowLauncher {

    /**
     * A null relative fee stays null rather than becoming zero, and the currency code must be one
     * that Currencies.requireCode accepts.
     */
    private fun BelsaRiaResult.BelsaRiaResultContent.createAmountFragment(): Fragment {
        return BelsaRiaAmountFactory.createFragment(
            BelsaRiaConditions(
                currency = Currencies.requireCode(conditions.currency.value),
                platformFeeRelativeToAmount = conditions.platformFeeRelative?.toDouble(),
                platformFeeDisplayString = conditions.platformFeeDisplayString,
                platformFeePercentage = null,
            )
        )
    }

    override suspend fun launch(
        fragmentManager: FragmentManager,
    ): BelsaRiaFlowLauncher.BelsaRiaLaunchStatus = when (
        val result = refillConditionsRepository.getInitiateRefillConditions()
    ) {

        is BelsaRiaResult.BelsaRiaResultContent -> {
            // The fragment is passed as a bound function reference, so the amount screen is built
            // only when the navigator invokes it, not when this branch runs.
            navigator.openFragment(
                tag = "BelsaRiaAmount",
                fragmentProvider = result::createAmountFragment,
            )
            BelsaRiaFlowLauncher.BelsaRiaLaunchStatus.CONTENT_SHOWN
        }

        is BelsaRiaResult.BelsaRiaResultError -> {
            // This dialog is created non-cancelable and shows the message carried by the result.
            MessageDialogFragment.create(
                title = context.getString(core.R.string.title),
                message = result.message,
                buttonCaption = context.getString(core.R.string.closeButtonLabel),
                isCancelable = false,
                requestKey = "",
            ).show(fragmentManager, null)

            // An error result reports CONTENT_SHOWN, while the unavailable branch below reports
            // RETRYABLE_ERROR.
            BelsaRiaFlowLauncher.BelsaRiaLaunchStatus.CONTENT_SHOWN
        }

        is BelsaRiaResult.BelsaRiaResultUnavailable -> {
            // The unavailable dialog is cancelable and offers a retry label; RETRYABLE_ERROR tells
            // the caller a new attempt may succeed.
            MessageDialogFragment.create(
                title = context.getString(core.R.string.unavailableTitle),
                message = context.getString(core.R.string.unavailableDescription),
                buttonCaption = context.getString(core.R.string.unavailableRetryLabel),
                isCancelable = true,
                requestKey = "",
            ).show(fragmentManager, null)

            BelsaRiaFlowLauncher.BelsaRiaLaunchStatus.RETRYABLE_ERROR
        }
    }
}
