/*
 * Declares an empty interface with no members, usable only as a type tag.
 */
package uz.uzum.tezkor.courier.balance_top_up

interface BalanceTopUpMarker
