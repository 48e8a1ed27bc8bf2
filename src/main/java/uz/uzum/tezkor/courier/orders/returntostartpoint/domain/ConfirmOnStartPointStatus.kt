/*
 * Lists the four possible outcomes of confirming arrival at the start point.
 */
package uz.uzum.tezkor.courier.orders.returntostartpoint.domain

enum class ConfirmOnStartPointStatus {
    SUCCESS,
    TOO_FAR_FROM_START_POINT,
    FAKE_LOCATION,
    ERROR
}
