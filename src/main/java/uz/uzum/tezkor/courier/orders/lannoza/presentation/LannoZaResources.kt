/*
 * Supplies shift-screen titles, messages and countdown text as plain strings, without exposing a
 * Context.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

interface LannoZaResources {
    fun getScheduledTitle(): String
    fun formatCountdown(minutes: Int, seconds: Int, isPositive: Boolean): String
    fun getPausedTitle(): String
    fun getNoShiftMessage(): String
}
