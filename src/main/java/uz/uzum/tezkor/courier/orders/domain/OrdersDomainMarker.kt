package uz.uzum.tezkor.courier.orders.domain

/**
 * Empty marker class.
 */
internal class OrdersDomainMarker
