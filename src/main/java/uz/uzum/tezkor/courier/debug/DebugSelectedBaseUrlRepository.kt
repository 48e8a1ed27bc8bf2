/*
 * Declares an interface whose only member is a nested three-value Environment enum.
 */
package uz.uzum.tezkor.courier.debug

interface DebugSelectedBaseUrlRepository {

    enum class Environment {
        DEV,
        STABLE,
        PRODUCTION;
    }
}
