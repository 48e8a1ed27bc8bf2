/*
 * Declares an empty class with no members or state.
 */
package uz.uzum.tezkor.courier.balance_screen.presentation

class BalanceScreenPlaceholder
