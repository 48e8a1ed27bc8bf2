/*
 * Parcelable UiText wrapping a single Int, usable as a format argument.
 */
package uz.uzum.tezkor.common.text

import kotlinx.parcelize.Parcelize

@Parcelize
private data class IntFormatArg(val value: Int) : UiText()
