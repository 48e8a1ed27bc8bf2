/*
 * Calls the authorize endpoint with the configured client id and realm and wraps every outcome in
 * a Result instead of throwing.
 */
package uz.uzum.tezkor.phone.data

import authresponse.ApiResponses
import com.google.gson.Gson
import retrofit2.HttpException
import java.util.concurrent.CancellationException
import uz.uzum.tezkor.phone.di.PhoneConfigs
import uz.uzum.tezkor.phone.domain.PhoneRepository

internal class PhoneRepositoryImpl(
    private val configs: PhoneConfigs,
    private val phoneApi: PhoneAuthApi,
    private val gson: Gson
) : PhoneRepository {
    override suspend fun authenticate(phone: String): Result<ApiResponses> = try {
        Result.success(phoneApi.authorize(configs.clientId, configs.realm, phone))
    } catch (exception: CancellationException) {
        // Rethrown so that coroutine cancellation is not reported as an ordinary failure.
        throw exception
    } catch (exception: HttpException) {
        // A rejected request carries its error description in the response body
        val errorBody = exception.response()?.errorBody()?.string()
        if (errorBody != null) {
            // A parsed error body becomes a success that holds the AuthError, so callers must
            // check its type; only a body Gson cannot parse gives a failure.
            runCatching { gson.fromJson(errorBody, ApiResponses.AuthError::class.java) }
        } else {
            // Without a body, the HTTP exception itself is the failure.
            Result.failure(exception)
        }
    } catch (exception: Throwable) {
        Result.failure(exception)
    }
}
