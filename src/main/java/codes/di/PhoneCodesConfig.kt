/*
 * Serves the codes list by reading the phone configs' links on each access rather than caching
 * them once.
 */
package codes.di

import app.codes.model2.CodesDomainModel
import uz.uzum.tezkor.codes.di.CodesListProvider
import uz.uzum.tezkor.phone.di.PhoneConfigs

class PhoneCodesConfig(
    private val phoneConfig: PhoneConfigs,
) : CodesListProvider {
    override val codeList: List<CodesDomainModel> get() = phoneConfig.links
}
