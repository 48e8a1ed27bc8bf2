/*
 * Satisfies TokenProvider by returning the cash training video URL as the token, fetched from the
 * provider on each getToken call.
 */
package uz.uzum.tezkor.courier.di.activity

import app.courier.component.TokenProvider
import uz.uzum.tezkor.courier.CashTrainingVideoProvider

class CashConfigAdapter(private val cashConfig: CashTrainingVideoProvider) :
    TokenProvider {
    override fun getToken(): String {
        return cashConfig.getCashTrainingVideoUrl()
    }
}
