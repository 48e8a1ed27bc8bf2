/*
 * Declares an empty class with no members or behavior.
 */
package uz.uzum.tezkor.courier.common

class CommonPlaceholder
