/*
 * Declares an empty object, a single lazily created instance with no members.
 */
package uz.uzum.tezkor.courier.domain

object DomainSingleton
