/*
 * An empty class with no members, state or behaviour.
 */
package uz.uzum.tezkor.courier.orders.lannoza.domain

class EmptyShiftStateClass
