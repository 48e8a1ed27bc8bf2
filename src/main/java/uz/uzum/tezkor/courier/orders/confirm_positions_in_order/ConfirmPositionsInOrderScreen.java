/*
 * Declares an empty final class; it holds no state or behavior.
 */
package uz.uzum.tezkor.courier.orders.confirm_positions_in_order;

public final class ConfirmPositionsInOrderScreen {}
