/*
 * Empty class that declares no members, state or behaviour.
 */
package uz.uzum.tezkor.courier.balance_refill.domain

internal class BelsaRiaDomainMarker {
}
