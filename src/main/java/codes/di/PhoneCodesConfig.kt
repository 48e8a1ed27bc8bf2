package codes.di

import uz.uzum.tezkor.codes.di.CodesListProvider
import uz.uzum.tezkor.phone.di.PhoneConfigs

class PhoneCodesConfig(
    private val phoneConfig: PhoneConfigs,
) : CodesListProvider {
    /**
     * Read from phoneConfig on each access; nothing is cached here.
     */
    override val codeList: List<*> get() = phoneConfig.links
}
