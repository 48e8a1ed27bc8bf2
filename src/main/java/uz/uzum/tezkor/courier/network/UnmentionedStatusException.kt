/*
 * Carries a status that fold found no mapper for, with message "Status <code>".
 */
package uz.uzum.tezkor.courier.network

data class UnmentionedStatusException(val code: Int) :
    RuntimeException("Status $code")
