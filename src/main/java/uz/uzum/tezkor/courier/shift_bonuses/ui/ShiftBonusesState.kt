/*
 * States rendered by the details sheet: loading, error, or content. Content has an optional
 * subtitle resource and a description that resolves against Resources into one text line per row.
 */
package uz.uzum.tezkor.courier.shift_bonuses.ui

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.annotation.StringRes
import locale.AppLanguage
import uikit.R as UikitR

sealed interface ShiftBonusesState {

    data object Loading : ShiftBonusesState

    data class Content(
        @StringRes val subtitle: Int?,
        val description: BonusDescription,
    ) : ShiftBonusesState

    sealed interface BonusDescription {

        data class Bonuses(
            @StringRes val template: Int,
            val ladderPairs: List<Pair<String, String>>,
        ) : BonusDescription {
            /**
             * Each ladder pair fills the template with its orders count and bonus. The orders text
             * is colored, and every line ends with ";" except the last, which ends with ".". For
             * three pairs that gives ";", ";", ".".
             */
            override fun resolve(resources: Resources): List<CharSequence> {
                return ladderPairs.mapIndexed { index, (orders, bonus) ->
                    SpannableStringBuilder().apply {
                        append(resources.getString(template, orders, bonus))

                        // Offset of the first template value inside the formatted line
                        val start = when (AppLanguage.isUzbek()) {
                            true -> 0
                            else -> 3
                        }

                        // The span covers orders.length characters from the language offset. For
                        // example, orders "10" outside Uzbek highlights characters 3 to 5,
                        // exclusive.
                        setSpan(
                            ForegroundColorSpan(resources.getColor(UikitR.color.text_highlight)),
                            start, start + orders.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        when {
                            index < ladderPairs.lastIndex -> append(";")
                            else -> append(".")
                        }
                    }.let { SpannedString(it) }
                }
            }

            private companion object
        }

        data class MoreOrders(@StringRes val text: Int) : BonusDescription {
            /**
             * Always a single line, with no highlighting.
             */
            override fun resolve(resources: Resources): List<CharSequence> {
                return listOf(resources.getString(text))
            }
        }

        /**
         * Returns the lines the fragment turns into rows, one PrefixedTextView per element.
         */
        fun resolve(resources: Resources): List<CharSequence>
    }

    data object Error : ShiftBonusesState
}
