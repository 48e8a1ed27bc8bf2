package uz.uzum.tezkor.courier.domain

/**
 * Has no members, state or constructor parameters.
 */
class DomainMarker
