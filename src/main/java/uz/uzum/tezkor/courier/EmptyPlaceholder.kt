/*
 * Declares a class with no members or behaviour.
 */
package uz.uzum.tezkor.courier

class EmptyPlaceholder
