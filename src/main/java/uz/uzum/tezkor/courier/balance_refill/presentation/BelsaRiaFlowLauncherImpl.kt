/*
 * Starts the balance refill flow by fetching the initiate-refill conditions and reacting to one of
 * three results. Content opens the amount screen through the navigator. An error shows a
 * non-cancelable dialog with the result's message. Unavailability shows a cancelable dialog with a
 * retry label. Of these branches, only the unavailable case reports RETRYABLE_ERROR.
 */
package uz.uzum.tezkor.courier.balance_refill.presentation

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import belsaria.BelsaRiaNavigator
import money.currency.Currency2
import uz.uzum.tezkor.common.ui.MessageDialogFragment
import uz.uzum.tezkor.courier.balance_refill.BelsaRiaFlowLauncher
import uz.uzum.tezkor.courier.balance_refill.domain.BelsaRiaConditions
import uz.uzum.tezkor.courier.balance_refill.domain.BelsaRiaConditionsRepository
import uz.uzum.tezkor.courier.balance_refill.domain.BelsaRiaResult
import uz.uzum.tezkor.courier.balance_refill.ui.createFragment as createBelsaRiaAmountFragment

class BelsaRiaFlowLauncherImpl(
    private val refillConditionsRepository: BelsaRiaConditionsRepository,
    private val context: Context,
    private val navigator: BelsaRiaNavigator,
) : BelsaRiaFlowLauncher {

    /**
     * A null relative fee stays null rather than becoming zero, and the currency code must be one
     * that the backend sends.
     */
    private fun BelsaRiaResult.BelsaRiaResultContent.createAmountFragment(): Fragment {
        // Each field of the fetched conditions is mapped into domain BelsaRiaConditions, with the
        // currency rebuilt from its raw value.
        return createBelsaRiaAmountFragment(
            BelsaRiaConditions(
                currency = Currency2(conditions.currency.value),
                platformFeeRelativeToAmount = conditions.platformFeeRelative?.toDouble(),
                platformFeeDisplayString = conditions.platformFeeDisplayString,
            )
        )
    }

    /**
     * Suspends while the repository fetches conditions, so it must be called from a coroutine.
     * Each branch starts its UI before returning a status.
     */
    override suspend fun launch(
        fragmentManager: FragmentManager,
    ): BelsaRiaFlowLauncher.BelsaRiaLaunchStatus = when (
        val result = refillConditionsRepository.getInitiateRefillConditions()
    ) {

        is BelsaRiaResult.BelsaRiaResultContent -> {
            // The fragment is passed as a function, so the amount screen is built only when the
            // navigator invokes it, not when this branch runs.
            navigator.openFragment(
                tag = "BelsaRiaAmount",
                fragmentProvider = { result.createAmountFragment() },
            )
            BelsaRiaFlowLauncher.BelsaRiaLaunchStatus.CONTENT_SHOWN
        }

        is BelsaRiaResult.BelsaRiaResultError -> {
            // The result's message is shown as is. The dialog gets an empty tag and is shown
            // without a fragment tag.
            MessageDialogFragment.create(
                title = context.getString(core.R.string.refill_error_title),
                message = result.message,
                positive = context.getString(core.R.string.refill_close),
                isCancelable = false,
                tag = "",
            ).show(fragmentManager, null)

            // An error reports CONTENT_SHOWN, the same status as the content branch, because a
            // dialog has already been shown.
            BelsaRiaFlowLauncher.BelsaRiaLaunchStatus.CONTENT_SHOWN
        }

        is BelsaRiaResult.BelsaRiaResultUnavailable -> {
            // Unlike the error dialog, this one can be dismissed, and its single button carries a
            // retry label.
            MessageDialogFragment.create(
                title = context.getString(core.R.string.refill_unavailable_title),
                message = context.getString(core.R.string.refill_unavailable_description),
                positive = context.getString(core.R.string.refill_unavailable_retry),
                isCancelable = true,
                tag = "",
            ).show(fragmentManager, null)

            BelsaRiaFlowLauncher.BelsaRiaLaunchStatus.RETRYABLE_ERROR
        }
    }
}
