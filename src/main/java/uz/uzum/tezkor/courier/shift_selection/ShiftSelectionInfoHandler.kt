/*
 * A one-method hook for info clicks, which ShiftInfoAnalyticsHandler implements by sending an
 * analytics event.
 */
package uz.uzum.tezkor.courier.shift_selection

interface ShiftSelectionInfoHandler {
    fun onInfoClick()
}
