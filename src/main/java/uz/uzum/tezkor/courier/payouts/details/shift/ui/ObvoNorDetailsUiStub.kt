/*
 * An internal class with no members or behaviour.
 */
package uz.uzum.tezkor.courier.payouts.details.shift.ui

internal class ObvoNorDetailsUiStub
