package uz.uzum.tezkor.common.text

import androidx.compose.runtime.o0_2
import app.annotation.serial.ClassMarker

/**
 * Represents a text value.
 */
@o0_2
@ClassMarker
sealed class TextValue : UiText() {

    override fun toString(): String {
        return super.toString()
    }
}
