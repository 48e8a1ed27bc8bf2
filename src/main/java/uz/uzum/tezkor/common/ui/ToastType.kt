/*
 * Lists the four toast styles, each pairing a color resource with an icon resource from the design
 * system. The values are resource ids, resolved by whatever renders the toast.
 */
package uz.uzum.tezkor.common.ui

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import designsystem.R

enum class ToastType(@ColorRes val colorRes: Int, @DrawableRes val iconRes: Int) {
    SUCCESS(
        colorRes = R.color.toast_success,
        iconRes = R.drawable.ic_toast_success
    ),
    ERROR(
        colorRes = R.color.toast_error,
        iconRes = R.drawable.ic_toast_error
    ),
    WARNING(
        colorRes = R.color.toast_warning,
        iconRes = R.drawable.ic_toast_warning
    ),
    INFO(
        colorRes = R.color.toast_info,
        iconRes = R.drawable.ic_toast_info
    )
}
