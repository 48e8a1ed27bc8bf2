/*
 * Exposes the CourierEventFlows signals as ConfigFlows. Reading changes returns resetSignals, and
 * reading failures returns refreshSignals; the getters fetch them again on every access.
 */
package uz.uzum.tezkor.courier.di.application

import app.courier.home.ConfigFlows
import kotlinx.coroutines.flow.Flow
import uz.uzum.tezkor.courier.domain.CourierEventFlows

class ConfigAppRepositoryAdapter(
    private val appRepository: CourierEventFlows
) : ConfigFlows {
    override val changes: Flow<Unit>
        get() = appRepository.resetSignals

    override val failures: Flow<Unit>
        get() = appRepository.refreshSignals
}
