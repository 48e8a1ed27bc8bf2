/*
 * Declares SupportChatDefaults as a public class with no members or state.
 */
package uz.uzum.tezkor.support_chat.domain

public class SupportChatDefaults
