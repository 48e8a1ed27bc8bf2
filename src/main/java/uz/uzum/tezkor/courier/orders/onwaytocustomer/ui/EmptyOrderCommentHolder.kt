/*
 * Declares an empty class that has no members, constructor parameters or behaviour of its own.
 */
package uz.uzum.tezkor.courier.orders.onwaytocustomer.ui

class EmptyOrderCommentHolder
