/*
 * Declares a member-less empty class that carries no state or logic.
 */
package uz.uzum.tezkor.courier.domain

class EmptyMarkerK
