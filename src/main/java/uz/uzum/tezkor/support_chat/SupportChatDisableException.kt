package uz.uzum.tezkor.support_chat

/**
 * Thrown when the support chat is disabled.
 */
class SupportChatDisableException : RuntimeException("Support chat is disabled")
