/*
 * Pairs ten deeplink host constants with host strings; each string is the lowercased name except
 * SCHEDULE, which uses my_shifts.
 */
package uz.uzum.tezkor.courier.deeplinks.domain

enum class DeeplinkHost(val hostString: String) {
    ACTIVE_SHIFT("active_shift"),
    BALANCE("balance"),
    BALANCE_REFILL_PROMO("balance_refill_promo"),
    SCHEDULE("my_shifts"),
    PAYOUTS("payouts"),
    PROFILE("profile"),
    SHIFT_SELECTION("shift_selection"),
    SUPPORT("support"),
    CASH_IN("cash_in"),
    PERSONAL_GOALS("personal_goals")
}
