/*
 * Inline wrapper around a Long whose value is private to the class.
 */
package uz.uzum.tezkor.courier.domain

@JvmInline
value class LongValue(private val value: Long)
