/*
 * Converts between the two Amount forms at a fixed rate of 100 sub-units per base unit.
 * toBaseUnits and toSubUnits return an amount unchanged when it is already in the wanted form, and
 * otherwise delegate to fromSubUnits or fromBaseUnits.
 */
package money.currency

import kotlin.math.roundToLong

object MoneyConverter {
    fun toBaseUnits(amount: Amount, currency: String): Amount.BaseUnits = when (amount) {
        is Amount.SubUnits -> fromSubUnits(amount.subUnitAmount, currency)
        is Amount.BaseUnits -> amount
    }

    fun toSubUnits(amount: Amount, currency: String): Amount.SubUnits = when (amount) {
        is Amount.SubUnits -> amount
        is Amount.BaseUnits -> fromBaseUnits(amount.baseUnitAmount, currency)
    }

    // Every currency is treated as having 100 sub-units per base unit.
    fun fromSubUnits(basicUnits: Long, currency: String): Amount.BaseUnits =
        Amount.BaseUnits(basicUnits.toDouble() / 100L)

    /**
     * Rounds half up to a whole sub-unit. For example, 0.125 times 100 is 12.5, which becomes 13.
     */
    fun fromBaseUnits(basicUnits: Double, currency: String): Amount.SubUnits =
        Amount.SubUnits((basicUnits * 100L).roundToLong())
}
