/*
 * Authenticates a phone number, wrapping the API response in a Result.
 */
package uz.uzum.tezkor.phone.domain

import authresponse.ApiResponses

interface PhoneRepository {
    suspend fun authenticate(phone: String): Result<ApiResponses>
}
