/*
 * Fulfils CodesRepository by returning the provider's codeList as it is on each call, with no
 * copy, filter or cache of its own.
 */
package app.config

import app.codes.model2.CodesDomainModel
import uz.uzum.tezkor.codes.di.CodesListProvider
import uz.uzum.tezkor.codes.domain.CodesRepository

class ConfigsUseCaseImpl(
    private val configs: CodesListProvider,
) : CodesRepository {

    override suspend fun fetchCodes(): List<CodesDomainModel> = configs.codeList
}
