/*
 * Maps the selected base URL type onto the matching push messages environment one to one: DEV to
 * DEV, STABLE to STABLE, PRODUCTION to PRODUCTION.
 */
package uz.uzum.tezkor.courier.di.application

import app.push.di.PushMessagesEnvironmentProvider
import uz.uzum.tezkor.courier.domain.GetSelectedBaseUrlUsecase
import uz.uzum.tezkor.push_messages.PushMessagesEnvironment

internal class PushMessagesEnvironmentAdapter(private val getSelectedBaseUrlUsecase: GetSelectedBaseUrlUsecase) :
    PushMessagesEnvironmentProvider {
    /**
     * Read on every call, so a newly selected URL shows on the next call; the when has no else, so
     * a new SelectedBaseUrlType value fails compilation until mapped.
     */
    override fun getEnvironment(): PushMessagesEnvironment = when (getSelectedBaseUrlUsecase.getSelectedBaseUrlType()) {
        GetSelectedBaseUrlUsecase.SelectedBaseUrlType.DEV -> PushMessagesEnvironment.DEV
        GetSelectedBaseUrlUsecase.SelectedBaseUrlType.STABLE -> PushMessagesEnvironment.STABLE
        GetSelectedBaseUrlUsecase.SelectedBaseUrlType.PRODUCTION -> PushMessagesEnvironment.PRODUCTION
    }
}
