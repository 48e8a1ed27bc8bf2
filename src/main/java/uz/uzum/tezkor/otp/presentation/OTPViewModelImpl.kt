/*
 * Drives the OTP entry screen through one state flow: a resend countdown started in init, code
 * checks through GetAuthTokenUseCase, and new-code requests through SendOtpUseCase. Each countdown
 * second goes through ResendTextFactory into a ContentState. A successful check stores the tokens,
 * and each error reason maps to an OtpResources message in an ErrorState. A resend restarts the
 * countdown on each emitted value, or shows a generic or network error.
 */
package uz.uzum.tezkor.otp.presentation

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.device.StringResolver
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import logging.Logger
import res.R
import retrofit2.HttpException
import uz.uzum.tezkor.common.extensions.secondsFromNow
import uz.uzum.tezkor.otp.di.OTPCompletionListener
import uz.uzum.tezkor.otp.di.TokenRefresher
import uz.uzum.tezkor.otp.di.TokenStorage
import uz.uzum.tezkor.otp.domain.GetAuthTokenUseCase
import uz.uzum.tezkor.otp.domain.SendOtpUseCase
import uz.uzum.tezkor.otp.domain.TokenResponseModel

/**
 * Android implementation of the OTP view model.
 * Manages the resend timer, code verification and screen state.
 */
internal class OTPViewModelImpl(
    private val getAuthTokenUseCase: GetAuthTokenUseCase,
    private val getUserAuthUseCase: SendOtpUseCase,
    private val navigationManager: TokenRefresher,
    private val otpScreenResultListener: TokenStorage,
    private val otpConverter: ResendTextFactory,
    private val resourceProvider: StringResolver,
    private val model: OTPScreenModel,
    private val resources: OtpResources,
    analytics: OTPCompletionListener
) : ViewModel(), OtpView {

    /**
     * Single source of screen state, written by the timer callbacks and by both use-case flows; it
     * stays idle until the first tick.
     */
    override val state: MutableStateFlow<OtpScreenState> =
        MutableStateFlow(OtpScreenState.IdleState)

    // Counts down until a new code may be requested, updating the resend text once per second.
    private val resendTimer = object : CountDownTimer(RESEND_TIMEOUT_IN_MILLIS, 1000L) {

        // Last whole second shown; it starts at 0 and start() does not reset it, so onTick can
        // skip ticks that round to the same second.
        private var secondsLeft: Int = 0

        // Forces 0 so the resend-available text appears even if the last tick rounded to 1.
        override fun onFinish() {
            secondsLeft = 0
            state.value = OtpScreenState.ContentState(
                otpConverter.create(secondsLeft, model.formattedPhone)
            )
        }

        override fun onTick(millisUntilFinished: Long) {
            // Rounds rather than truncates: the first tick at about 30300 ms gives 30.3, which
            // rounds to 30, and a tick at 500 ms rounds to 1.
            val remainingSeconds = (millisUntilFinished / 1000f).roundToInt()
            // Ticks do not land exactly on second boundaries, so state is emitted only when the
            // shown number changes.
            if (remainingSeconds != secondsLeft) {
                secondsLeft = remainingSeconds
                state.value = OtpScreenState.ContentState(
                    otpConverter.create(secondsLeft, model.formattedPhone)
                )
            }
        }
    }

    init {
        analytics.onCompleted()
        resendTimer.start()
    }

    /**
     * A back press only launches a token refresh in viewModelScope and leaves the state unchanged.
     */
    override fun onBackClicked() {
        viewModelScope.launch { navigationManager.refreshToken() }
    }

    override fun onCleared() {
        // Stops the timer callbacks from writing state after the screen is gone.
        resendTimer.cancel()
        super.onCleared()
    }

    override fun showMessage(text: String) {
        // Codes of three characters or fewer are ignored, with no request and no state change.
        if (text.length > 3) {
            viewModelScope.launch {
                // onStart resets the screen to idle before the request, which clears any earlier
                // error.
                getAuthTokenUseCase.execute(text, model.unformattedPhone)
                    .onStart { state.value = OtpScreenState.IdleState }
                    .collect { result ->
                        when (result) {
                            is TokenResponseModel.Token -> otpScreenResultListener.saveTokens(
                                result.refreshToken,
                                result.expiresIn.secondsFromNow(),
                                result.accessToken,
                                result.tokenType
                            )

                            is TokenResponseModel.Error -> {
                                // Because this when is an expression, it must cover every Reason,
                                // so a new reason will not compile without a message here; the
                                // three phone-related reasons embed the formatted phone.
                                val msg = when (result.reason) {
                                    TokenResponseModel.Error.Reason.TOO_EARLY_TO_REQUEST_NEW_CODE -> resources.tooEarlyMessage()
                                    TokenResponseModel.Error.Reason.TOO_MANY_REQUESTS -> resources.tooManyRequestsMessage()
                                    TokenResponseModel.Error.Reason.INVALID_CODE -> resources.invalidCodeMessage()
                                    TokenResponseModel.Error.Reason.PHONE_NOT_FOUND -> resources.phoneNotFoundMessage(
                                        model.formattedPhone
                                    )

                                    TokenResponseModel.Error.Reason.IDENTITY_NOT_FOUND -> resources.identityNotFoundMessage(
                                        model.formattedPhone
                                    )

                                    TokenResponseModel.Error.Reason.IDENTITY_BLOCKED -> resources.identityBlockedMessage(
                                        model.formattedPhone
                                    )

                                    TokenResponseModel.Error.Reason.UNKNOWN_ERROR -> resources.unknownErrorMessage()
                                }
                                state.value = OtpScreenState.ErrorState(msg)
                            }
                        }
                    }
            }
        }
    }

    /**
     * The countdown restarts on each value this flow emits, not when the request starts.
     */
    override fun onResendClicked() {
        viewModelScope.launch {
            getUserAuthUseCase.sendOtp(model.unformattedPhone)
                .onStart { state.value = OtpScreenState.IdleState }
                .catch { cause ->
                    Logger.create("OTPViewModelImpl").logThrowable(cause)
                    // HttpException gives the generic text; socket, unknown-host and
                    // socket-timeout failures give the network text; anything else falls back to
                    // generic.
                    val errMsg = when (cause) {
                        is HttpException -> genericErrorText()
                        is SocketException -> networkErrorText()
                        is UnknownHostException -> networkErrorText()
                        is SocketTimeoutException -> networkErrorText()
                        else -> genericErrorText()
                    }
                    state.value = OtpScreenState.ErrorState(errMsg)
                }
                .collect { resendTimer.start() }
        }
    }

    private fun genericErrorText(): String {
        return resourceProvider.format(R.string.error_generic)
    }

    private fun networkErrorText(): String {
        return resourceProvider.format(R.string.error_network)
    }

    companion object {
        private const val RESEND_TIMEOUT_IN_MILLIS = 30300L
    }
}
