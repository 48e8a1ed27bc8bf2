/*
 * Declares an empty class with no properties or behavior.
 */
package uz.uzum.tezkor.courier.domain

class DomainMarker2(
)
