/*
 * Defines a closed set of Parcelable chip kinds. Each kind is a singleton object that pairs one
 * drawable resource with one string resource. A chip can therefore travel through a Bundle or
 * saved state and be drawn from its kind alone. Renderers ask for iconRes and labelRes instead of
 * storing resource ids themselves.
 */
package uz.uzum.tezkor.courier.ui.chips

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.annotation.serial.ClassMarker
import kotlinx.parcelize.Parcelize
import uz.uzum.tezkor.courier.ui.R

@ClassMarker
sealed class ChipContent: Parcelable {

    @DrawableRes
    abstract fun iconRes(): Int

    @StringRes
    abstract fun labelRes(): Int

    @Parcelize
    data object WithBonuses: ChipContent() {

        @DrawableRes
        override fun iconRes() = R.drawable.ic_chip_with_bonuses

        @StringRes
        override fun labelRes() = R.string.chip_with_bonuses

    }

    @Parcelize
    data object Flexible: ChipContent() {

        @DrawableRes
        override fun iconRes() = R.drawable.ic_chip_flexible

        @StringRes
        override fun labelRes() = R.string.chip_flexible

    }

    @Parcelize
    data object MoreOrders: ChipContent() {

        @DrawableRes
        override fun iconRes() = R.drawable.ic_chip_more_orders

        @StringRes
        override fun labelRes() = R.string.chip_more_orders

    }

}
