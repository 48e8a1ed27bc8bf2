/*
 * Declares an empty class with no members, state or behavior.
 */
package uz.uzum.tezkor.courier.balance_top_up.in_app.balance_refill_old

class BelsaRiaHolder
