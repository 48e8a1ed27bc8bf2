/*
 * An exception with a fixed message, for when a retry with a new idempotency token fails.
 */
package uz.uzum.tezkor.courier.balance_refill.presentation

class SecondIdempotencyAttemptFailed : Exception("Failed to retry with new idempotency token")
