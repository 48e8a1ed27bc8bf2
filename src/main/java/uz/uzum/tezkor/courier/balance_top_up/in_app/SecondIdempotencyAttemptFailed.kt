/*
 * Thrown when a retry with a new idempotency token also fails.
 */
package uz.uzum.tezkor.courier.balance_top_up.in_app

internal class SecondIdempotencyAttemptFailed :
    Exception("Failed to retry with new idempotency token")
