/*
 * Wraps an Int code for an input source in an inline value class. Only 1 and 2 have names.
 */
package app.input.source

import annotations.KeepParcelable

@KeepParcelable
@kotlin.jvm.JvmInline
value class InputSource internal constructor(
    val value: Int,
) {
    /**
     * Compares by the wrapped Int, so InputSource(3) prints "Error".
     */
    override fun toString(): String = when (this) {
        touch -> "Touch"
        keyboard -> "Keyboard"
        else -> "Error"
    }

    companion object {
        val touch = InputSource(1)
        val keyboard = InputSource(2)
    }
}
