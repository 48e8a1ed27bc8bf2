/*
 * Declares an empty final class with no fields or methods.
 */
package uz.uzum.tezkor.courier.orders.client_details;

public final class ClientDetailsScreen {}
