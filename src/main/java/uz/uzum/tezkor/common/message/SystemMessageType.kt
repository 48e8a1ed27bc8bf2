/*
 * Lists the two ways a system message can be shown: as an alert or as a toast.
 */
package uz.uzum.tezkor.common.message

enum class SystemMessageType {
    ALERT,
    TOAST
}
