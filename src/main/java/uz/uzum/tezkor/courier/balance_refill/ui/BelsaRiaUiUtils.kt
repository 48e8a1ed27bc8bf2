/*
 * Declares an empty internal class BelsaRiaUiUtils with no members or state.
 */
package uz.uzum.tezkor.courier.balance_refill.ui

internal class BelsaRiaUiUtils
