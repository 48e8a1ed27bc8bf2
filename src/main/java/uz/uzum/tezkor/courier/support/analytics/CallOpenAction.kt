package uz.uzum.tezkor.courier.support.analytics

/**
 * Has no fields; sent as the payload for in-app photo control clicks.
 */
internal class CallOpenAction
