/*
 * Wraps a millisecond Long in an inline value class that hides the raw number.
 */
package uz.uzum.tezkor.courier.domain

@JvmInline
value class TimeoutMillis(private val millis: Long)
