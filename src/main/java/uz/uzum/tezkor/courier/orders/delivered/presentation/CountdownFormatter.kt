/*
 * Contract for turning a countdown's remaining minutes and seconds into display text.
 */
package uz.uzum.tezkor.courier.orders.delivered.presentation

interface CountdownFormatter {

    fun format(minutesLeft: Long, secondsLeft: Long): String
}
