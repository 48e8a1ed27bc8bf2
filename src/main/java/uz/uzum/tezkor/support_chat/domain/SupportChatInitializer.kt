/*
 * Contract: suspend to initialize chat for a channel id, returning an InitializerResult.
 */
package uz.uzum.tezkor.support_chat.domain

public interface SupportChatInitializer {
    public suspend fun initialize(channelId: String): InitializerResult
}
