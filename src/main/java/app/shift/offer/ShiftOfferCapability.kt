/*
 * Single boolean flag that tells whether shift offers are available.
 */
package app.shift.offer

interface ShiftOfferCapability {
    val isAvailable: Boolean
}
