/*
 * Represents a money amount in one of two forms: a whole count of sub-units stored as a Long, or a
 * fractional base-unit value stored as a Double. The sealed interface lets callers switch
 * exhaustively on the form.
 */
package money.currency

import kotlin.jvm.JvmInline
import kotlin.math.roundToLong

sealed interface Amount {
    @JvmInline
    value class SubUnits(val subUnitAmount: Long) : Amount {
        fun asLong(): Long = subUnitAmount

        operator fun plus(other: SubUnits): SubUnits = SubUnits(subUnitAmount + other.subUnitAmount)

        /**
         * Scales the amount, then rounds half up to a whole sub-unit. For example, 250 * 0.333 =
         * 83.25, which becomes 83.
         */
        operator fun times(k: Double): SubUnits = SubUnits((subUnitAmount * k).roundToLong())

        override fun toString(): String = "SubUnits(subUnitAmountLong=$subUnitAmount)"
    }

    @JvmInline
    value class BaseUnits(val baseUnitAmount: Double) : Amount {
        override fun toString(): String = "BaseUnits(baseUnitAmountDouble=$baseUnitAmount)"
    }

    companion object {
        private val zero = SubUnits(0L)
    }
}
