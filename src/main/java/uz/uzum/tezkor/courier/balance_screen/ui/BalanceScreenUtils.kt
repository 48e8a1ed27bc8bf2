/*
 * Declares an empty class with no members or behavior.
 */
package uz.uzum.tezkor.courier.balance_screen.ui

class BalanceScreenUtils
