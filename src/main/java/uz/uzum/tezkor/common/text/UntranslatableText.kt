/*
 * Parcelable text value carrying a literal String that is shown as given.
 */
package uz.uzum.tezkor.common.text

import kotlinx.parcelize.Parcelize

@Parcelize
private data class UntranslatableText(val value: String) : TextValue()

private val empty: TextValue = UntranslatableText("")
