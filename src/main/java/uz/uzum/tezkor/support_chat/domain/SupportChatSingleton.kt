/*
 * Declares an empty object with no members, state or behavior.
 */
package uz.uzum.tezkor.support_chat.domain

object SupportChatSingleton
