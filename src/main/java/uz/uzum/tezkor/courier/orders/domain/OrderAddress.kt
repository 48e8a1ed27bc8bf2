/*
 * Holds an address title, coordinates, optional name and optional dispose point id.
 */
package uz.uzum.tezkor.courier.orders.domain

public class OrderAddress(
    public val title: String,
    public val lat: Double,
    public val longitude: Double,
    public val name: String?,
    public val disposePointId: String?,
)
