package uz.uzum.tezkor.codes.domain

import app.codes.model2.CodesDomainModel

/** Where the codes sheet's countries come from (ConfigsUseCaseImpl: the phone screen's config). */
interface CodesRepository {
    suspend fun fetchCodes(): List<CodesDomainModel>
}
