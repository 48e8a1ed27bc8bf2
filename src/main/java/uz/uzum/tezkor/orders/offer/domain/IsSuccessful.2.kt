package uz.uzum.tezkor.orders.offer.domain

// Any 200 response counts as success.
private suspend fun isSuccessful(@Suppress("UNUSED_PARAMETER") unit: Unit): Boolean {
                    // The Unit argument only fits the success200 handler shape; it is never read.
                    return true
                }
