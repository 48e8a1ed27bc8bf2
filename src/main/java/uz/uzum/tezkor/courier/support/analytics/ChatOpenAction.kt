package uz.uzum.tezkor.courier.support.analytics

/**
 * Has no fields; its type alone marks the click as a chat open.
 */
internal class ChatOpenAction
