/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package uz.uzum.tezkor.courier.order_events.presentation

class OrderEventsPresentation
