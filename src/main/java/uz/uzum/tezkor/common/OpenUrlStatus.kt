/*
 * Result of openUrl: whether a handling activity was found and started.
 */
package uz.uzum.tezkor.common

enum class OpenUrlStatus {
    URL_OPENED,
    COULD_NOT_OPEN_URL
}
