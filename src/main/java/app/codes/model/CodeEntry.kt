/*
 * Holds a code, its flagged form, a mask and a clickable flag, all read-only.
 */
package app.codes.model

class CodeEntry(
    val code: String,
    val codeWithFlag: String,
    val mask: String,
    val isClickable: Boolean,
)
