/*
 * Implements the auth contract by calling the logistics couriers API's postSupportChatAuth and
 * turning its response into a Result.
 */
package uz.uzum.tezkor.support_chat.data

import kotlin.Result
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.data.logistics_couriers.model.PostAppSupportChatAuthResponseDto
import uz.uzum.tezkor.courier.network.fold

class SupportChatAuthRepositoryImpl(
    private val logisticsCouriersApi: LogisticsCouriersApi,
) : SupportChatAuthRepository {

    override suspend fun getSupportChatAuth(): Result<PostAppSupportChatAuthResponseDto> {
        // fold's `200` branch wraps the response body in Result.success, and its unknownError
        // branch wraps the given throwable in Result.failure.
        return logisticsCouriersApi.postSupportChatAuth().fold<PostAppSupportChatAuthResponseDto, Result<PostAppSupportChatAuthResponseDto>>(
            `200` = { Result.success(it) },
            unknownError = { Result.failure(it) },
        )
    }
}
