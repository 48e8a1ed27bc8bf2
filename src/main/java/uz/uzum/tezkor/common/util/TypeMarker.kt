package uz.uzum.tezkor.common.util

/**
 * Empty class that only carries a type parameter.
 */
class TypeMarker<T>
