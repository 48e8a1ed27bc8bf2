/*
 * Carries a raw sub-unit count and converts it to Amount.SubUnits unchanged.
 */
package money.currency

import kotlin.jvm.JvmInline

@JvmInline
value class MoneySubUnitDto(val longSubUnitAmount: Long) {
    fun toSubUnits(): Amount.SubUnits = Amount.SubUnits(longSubUnitAmount)

    companion object
}
