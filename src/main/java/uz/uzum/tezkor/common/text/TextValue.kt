/*
 * Sealed UiText branch for text values; subclasses must share this package and module.
 */
package uz.uzum.tezkor.common.text

import androidx.compose.runtime.Immutable
import app.annotation.serial.ClassMarker

/**
 * Represents a text value.
 */
@Immutable
@ClassMarker
sealed class TextValue : UiText() {

    override fun toString(): String {
        return super.toString()
    }
}
