package uz.uzum.tezkor.courier.auth.domain

/**
 * An inclusive range: 500 and 599 are in it, 600 is not.
 */
private val SERVER_ERROR_RANGE = 500..599

fun getServerErrorRange() = SERVER_ERROR_RANGE
