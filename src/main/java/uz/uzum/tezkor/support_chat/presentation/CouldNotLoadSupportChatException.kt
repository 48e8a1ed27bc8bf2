/*
 * Runtime exception with a fixed message that keeps the underlying cause.
 */
package uz.uzum.tezkor.support_chat.presentation

internal class CouldNotLoadSupportChatException(cause: Throwable) :
    RuntimeException("Could not launch support chat", cause)
