/*
 * Holds one status: inside the starting zone, outside it, or location fake.
 */
package uz.uzum.tezkor.courier.orders.lannoza.domain

data class LannoZaUserPosition(
    val status: Status,
) {

    enum class Status {
        IS_IN_STARTING_ZONE,
        IS_OUTSIDE_STARTING_ZONE,
        IS_LOCATION_FAKE,
    }
}
