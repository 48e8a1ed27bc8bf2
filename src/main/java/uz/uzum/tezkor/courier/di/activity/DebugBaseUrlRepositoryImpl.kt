/*
 * Implements DebugSelectedBaseUrlRepository holding a GetSelectedBaseUrlUsecase and declares no
 * members of its own.
 */
package uz.uzum.tezkor.courier.di.activity

import uz.uzum.tezkor.courier.debug.DebugSelectedBaseUrlRepository
import uz.uzum.tezkor.courier.domain.GetSelectedBaseUrlUsecase

class DebugBaseUrlRepositoryImpl(
    private val selectedBaseUrlUsecase: GetSelectedBaseUrlUsecase
) : DebugSelectedBaseUrlRepository
