/*
 * Empty class in the domain package, with no members or behaviour.
 */
package uz.uzum.tezkor.courier.orders.onwaytocustomer.domain

public class CourierDomainMarker
