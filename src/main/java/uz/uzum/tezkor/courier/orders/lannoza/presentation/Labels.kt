/*
 * Defines the label values; HOT_SHIFT is currently the only one.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

enum class Labels {
    HOT_SHIFT
}
