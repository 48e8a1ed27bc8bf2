/*
 * Supplies screen text: the title is read from the injected provider, while the subtitle and
 * button text return fixed URL strings.
 */
package uz.uzum.tezkor.courier

import app.balance.screen.ScreenTextProvider

class LegalLinksProvider(
    private val cashConfig: CashTrainingVideoProvider,
) : ScreenTextProvider {
    private val gdprUrl = "https://courier-app.example/gdpr"
    private val courierTermsUrl = "https://courier-app.example/courier-terms"

    /**
     * This is a getter, so every read calls the provider again.
     */
    override val title: String
        get() = cashConfig.getCashTrainingVideoUrl()
    override val subtitle: String
        get() = gdprUrl
    override val buttonText: String
        get() = courierTermsUrl
}
