/*
 * Declares an empty class that holds no fields or methods.
 */
package uz.uzum.tezkor.courier.domain

class EmptyMarkerE
