/*
 * Describes what a simple bottom sheet shows, as one of two Parcelable variants: text only, or
 * text with a drawable icon. Only the header getter is on the base type. Body and icon getters
 * live on each variant, so callers smart-cast before reading them.
 */
package uz.uzum.tezkor.common.ui

import android.os.Parcelable
import androidx.annotation.DrawableRes
import app.annotation.serial.ClassMarker
import kotlinx.parcelize.Parcelize

@ClassMarker
sealed class SimpleBottomSheetContent : Parcelable {

    abstract fun getHeaderText(): String

    @Parcelize
    data class TextOnly(
        private val headerText: String,
        private val bodyText: String,
    ) : SimpleBottomSheetContent() {

        override fun getHeaderText(): String = headerText

        fun getBodyText(): String = bodyText
    }

    @Parcelize
    data class TextWithIcon(
        @DrawableRes private val iconResource: Int,
        private val headerText: String,
        private val bodyText: String,
    ) : SimpleBottomSheetContent() {

        override fun getHeaderText(): String = headerText

        fun getBodyText(): String = bodyText

        fun getIconResource(): Int = iconResource
    }
}
