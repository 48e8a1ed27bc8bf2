/*
 * Single suspending invoke operator, so an instance is called like loader().
 */
package app.shift.offer

interface ShiftOfferLoader {
    suspend operator fun invoke()
}
