/*
 * Declares tag-keyed primary and secondary action callbacks; only the primary one has a default
 * no-op.
 */
package uz.uzum.tezkor.courier.common

interface MessageCallback {
    fun onPrimaryAction(callbackTag: String) {}
    fun onSecondaryAction(callbackTag: String)
}
