/*
 * Wraps the counter value that pairs each submitted request with its published result.
 */
package uz.uzum.tezkor.courier.external_apps.impl

@JvmInline
internal value class LaunchRequestId(val longValue: Long)
