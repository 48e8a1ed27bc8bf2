/*
 * Declares per-environment lookups of base URL, write key and data-plane URL for three
 * environments.
 */
package uz.uzum.tezkor.courier.debug

interface DebugRudderStackConfig {

    fun getBaseUrl(environment: Environment): String
    fun getWriteKey(environment: Environment): String
    fun getDataPlaneUrl(environment: Environment): String

    enum class Environment {
        DEV,
        STABLE,
        PRODUCTION,
    }
}
