/*
 * Declares an empty class with no members, so its type is its only content.
 */
package uz.uzum.tezkor.courier.domain

class DomainMarker
