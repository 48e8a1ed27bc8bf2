/*
 * Declares a final class with no fields, constructors or methods.
 */
package uz.uzum.tezkor.courier.balance_top_up;

public final class BalanceTopUpModule {
}
