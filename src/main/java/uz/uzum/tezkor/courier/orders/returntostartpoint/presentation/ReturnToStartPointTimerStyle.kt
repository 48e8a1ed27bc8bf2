/*
 * Lists the two timer looks, NORMAL and ALERT, used by ReturnToStartPointTimer.
 */
package uz.uzum.tezkor.courier.orders.returntostartpoint.presentation

enum class ReturnToStartPointTimerStyle {
    NORMAL,
    ALERT,
}
