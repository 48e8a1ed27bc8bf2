/*
 * Drives the phone entry screen. Country selection replaces the mask state through the converter,
 * and phone edits are cached. On continue, the country code and cached number are joined and sent
 * to the auth use case. The outcome moves the view state from loading to either a confirmation
 * state or an error state carrying a localized message. compareAndSetState lets the screen return
 * a consumed confirmation or error to idle.
 */
package uz.uzum.tezkor.phone.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.codes.model.CodeEntry
import app.device.StringResolver
import app.resources6.Res
import app.resources6.SmsRetrieverController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import logging.Logger
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import uz.uzum.tezkor.phone.di.PhoneConfigs
import uz.uzum.tezkor.phone.di.PhoneNavigator
import uz.uzum.tezkor.phone.domain.GetUserAuthUseCase
import uz.uzum.tezkor.phone.domain.model.UserAuthDomainModel

class PhoneViewModelImpl(
    private val getUserAuthUseCase: GetUserAuthUseCase,
    private val phoneConverter: PhoneItemConverter,
    private val phoneConfig: PhoneConfigs,
    private val resourceProvider: StringResolver,
    private val phoneAuthApiService: SmsRetrieverController,
    analytics: PhoneNavigator
) : ViewModel(), PhoneViewModel {

    /**
     * Starts as LoadingState, but init replaces it with IdleState before any observer can collect.
     */
    override val viewState: MutableStateFlow<PhoneViewState> = MutableStateFlow<PhoneViewState>(PhoneViewState.LoadingState)

    private var items = phoneConfig.links

    /**
     * With PhoneItemConverterImpl, a null id matches nothing, so the first item is used. An empty
     * links list makes first() throw during construction.
     */
    override val maskState: MutableStateFlow<CodeEntry> = MutableStateFlow(phoneConverter.convert(items))
    private var unformattedPhone: String = ""
    private var formattedPhone: String = ""

    /**
     * Returns the selected country code from the mask, not the typed digits.
     */
    private fun getRawPhoneInput(): String {
        return maskState.value.code
    }

    private fun getGenericErrorText(): String {
        return resourceProvider.format(Res.StringRes.genericError)
    }

    /**
     * Socket, unknown-host and timeout failures map to the network text. HttpException and any
     * other throwable map to the generic text.
     */
    private fun getErrorMessage(error: Throwable?): String? {
        if (error == null) return null
        Logger.create("PhoneViewModelImpl").logThrowable(error)
        return when (error) {
            is HttpException -> getGenericErrorText()
            is SocketException -> getNetworkErrorText()
            is UnknownHostException -> getNetworkErrorText()
            is SocketTimeoutException -> getNetworkErrorText()
            else -> getGenericErrorText()
        }
    }

    private fun getAuthErrorMessage(error: UserAuthDomainModel.Error): String {
        return when (error) {
            UserAuthDomainModel.Error.TOO_EARLY_TO_REQUEST_NEW_CODE -> {
                resourceProvider.format(Res.StringRes.sendCodeTooEarly)
            }

            UserAuthDomainModel.Error.TOO_MANY_REQUESTS -> {
                resourceProvider.format(Res.StringRes.sendCodeTooManyRequests)
            }

            UserAuthDomainModel.Error.FAILED_TO_SEND_CODE -> {
                resourceProvider.format(Res.StringRes.sendCodeFailed)
            }

            UserAuthDomainModel.Error.UNKNOWN -> {
                resourceProvider.format(Res.StringRes.unknownError)
            }
        }
    }

    private fun getNetworkErrorText(): String {
        return resourceProvider.format(Res.StringRes.networkError)
    }

    /**
     * Returns without touching the state if the country code or the cached number is empty.
     * Example: code "+998" and number "901234567" give "998901234567".
     */
    private suspend fun getUserAuth() {
        val phoneRaw = getRawPhoneInput()
        val unformattedPhone2 = unformattedPhone
        if (phoneRaw.isEmpty()) return
        if (unformattedPhone2.isEmpty()) return
        // Country code followed by the local number, without the leading '+'
        val phone = (phoneRaw + unformattedPhone2).removePrefix("+").trim()
        if (phone.isEmpty()) return
        viewState.value = PhoneViewState.LoadingState
        val result = getUserAuthUseCase.execute(phone)
        // Each failure is logged and surfaced as ErrorState. The message is null only if the
        // Result holds no exception.
        if (result.isFailure) {
            result.exceptionOrNull()?.printStackTrace()
            val message = getErrorMessage(result.exceptionOrNull())
            viewState.value = PhoneViewState.ErrorState(message)
            return
        }
        when (val userAuth = result.getOrThrow()) {
            is UserAuthDomainModel.AuthorizedUser -> {
                // SMS retrieval starts before the confirmation state is published.
                phoneAuthApiService.startRetrieve()
                // The display form joins code and formatted number with a space, e.g. "+998 90 123
                // 45 67". The raw form has no '+'.
                viewState.value = PhoneViewState.PhoneConfirmationState(
                    formattedPhone = "$phoneRaw $formattedPhone",
                    unformattedPhone = phone
                )
            }

            is UserAuthDomainModel.Error -> {
                val message = getAuthErrorMessage(userAuth)
                viewState.value = PhoneViewState.ErrorState(message)
            }
        }
    }

    override val config: PhoneConfigs.HeaderConfig
        get() = phoneConfig.header


    /**
     * Closes the navigator passed as analytics, then shows IdleState.
     */
    init {
        analytics.close()
        viewState.value = PhoneViewState.IdleState
    }

    override fun onCountrySelected(id: String) {
        maskState.value = phoneConverter.convert(items, id)
    }

    /**
     * Both input states are plain classes, so equality is by identity. The reset succeeds only if
     * the given instance is still the current state, and otherwise returns false.
     */
    override fun compareAndSetState(state: PhoneViewState.PhoneInputState): Boolean {
        return viewState.compareAndSet(state, PhoneViewState.IdleState)
    }

    /**
     * Each tap launches its own coroutine in viewModelScope, cancelled when the view model is
     * cleared.
     */
    override fun onContinueClicked() {
        viewModelScope.launch {
            getUserAuth()
        }
    }

    /**
     * Only cached here; these values are read when continue is pressed.
     */
    override fun onPhoneChanged(unformattedPhone: String, formattedPhone: String) {
        this.unformattedPhone = unformattedPhone
        this.formattedPhone = formattedPhone
    }
}
