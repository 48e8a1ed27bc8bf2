package uz.uzum.tezkor.courier.payouts.details.shift.presentation

/** The texts the shift payout details mapper puts into the sheet. */
interface ObvoNorDetailsStrings {
    fun tariffTitle(): String
    fun shiftDetailsTitle(): String
    fun delivered(): String
    fun canceledBeforeTaken(): String
    fun canceledAfterTaken(): String
    fun canceledByCourier(): String
}
