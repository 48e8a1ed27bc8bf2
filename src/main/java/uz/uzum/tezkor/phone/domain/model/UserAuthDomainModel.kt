/*
 * Outcome of an auth request: an authorized user with a validity flag, or one of four error kinds.
 */
package uz.uzum.tezkor.phone.domain.model

sealed interface UserAuthDomainModel {

    class AuthorizedUser(
        val username: String,
        val valid: Boolean
    ) : UserAuthDomainModel

    enum class Error: UserAuthDomainModel {
        TOO_EARLY_TO_REQUEST_NEW_CODE,
        TOO_MANY_REQUESTS,
        FAILED_TO_SEND_CODE,
        UNKNOWN,
    }
}
