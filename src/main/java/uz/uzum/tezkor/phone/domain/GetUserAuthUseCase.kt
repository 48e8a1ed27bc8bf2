/*
 * Resolves a phone number to a domain auth result. The repository call runs on the IO dispatcher,
 * and its API response becomes either an authorized user or one of four error kinds.
 */
package uz.uzum.tezkor.phone.domain

import authresponse.ApiResponses
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uz.uzum.tezkor.phone.domain.model.UserAuthDomainModel

class GetUserAuthUseCase(
    private val phoneRepository: PhoneRepository
) {

    private fun toDomainModel(response: ApiResponses): UserAuthDomainModel {
        return when (response) {
            is ApiResponses.AuthError -> {
                // Any error code not listed falls through to UNKNOWN.
                when (response.errorCode) {
                    "send_otp_too_early" -> UserAuthDomainModel.Error.TOO_EARLY_TO_REQUEST_NEW_CODE
                    "send_otp_max_requests" -> UserAuthDomainModel.Error.TOO_MANY_REQUESTS
                    "send_otp_error" -> UserAuthDomainModel.Error.FAILED_TO_SEND_CODE
                    else -> UserAuthDomainModel.Error.UNKNOWN
                }
            }

            is ApiResponses.AuthResponse -> {
                UserAuthDomainModel.AuthorizedUser(
                    username = response.username,
                    valid = response.valid
                )
            }
        }
    }

    suspend fun execute(phone: String): Result<UserAuthDomainModel> {
        return withContext(Dispatchers.IO) {
            // mapCatching passes a repository failure through unchanged and turns an exception
            // thrown during mapping into a failed Result.
            phoneRepository.authenticate(phone).mapCatching {
                toDomainModel(it)
            }
        }
    }
}
