/*
 * Declares an internal class with no members in the presentation package.
 */
package uz.uzum.tezkor.courier.orders.returntostartpoint.presentation

internal class ReturnToStartPointDefaults
