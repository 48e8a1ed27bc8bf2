/*
 * Use case that loads the codes sheet's country codes by passing straight through to
 * CodesRepository.fetchCodes.
 */
package uz.uzum.tezkor.codes.domain

import app.codes.model2.CodesDomainModel

interface CodesUseCase {
    suspend fun execute(): List<CodesDomainModel>
}

class CodesUseCaseImpl(private val repository: CodesRepository) : CodesUseCase {
    override suspend fun execute(): List<CodesDomainModel> = repository.fetchCodes()
}
