/*
 * An empty class with no members, fields or behaviour.
 */
package uz.uzum.tezkor.courier.payouts.details.shift.presentation

class ObvoNorDetailsPlaceholder
