/*
 * Suspending contract that yields support chat auth data wrapped in a Result instead of throwing.
 */
package uz.uzum.tezkor.support_chat.data

import kotlin.Result
import uz.uzum.tezkor.courier.data.logistics_couriers.model.PostAppSupportChatAuthResponseDto

interface SupportChatAuthRepository {

    suspend fun getSupportChatAuth(): Result<PostAppSupportChatAuthResponseDto>
}
