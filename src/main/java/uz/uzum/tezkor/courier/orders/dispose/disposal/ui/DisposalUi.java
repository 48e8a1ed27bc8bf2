/*
 * Declares an empty abstract class, giving subclasses no members to inherit.
 */
package uz.uzum.tezkor.courier.orders.dispose.disposal.ui;

public abstract class DisposalUi {}
