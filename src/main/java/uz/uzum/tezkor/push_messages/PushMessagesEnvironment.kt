package uz.uzum.tezkor.push_messages

/**
 * Enum class for system environments.
 * */
enum class PushMessagesEnvironment {
    /**
     * Selects which OneSignal app id the initializer registers the device with.
     */
    DEV,
    STABLE,
    PRODUCTION
}
