package uz.uzum.tezkor.common.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import androidx.core.app.DialogCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.R as MaterialR
import uikit.R

/**
 * Base class for custom bottom sheet dialog fragments.
 * Adds a coloured layer behind the bottom padding of the sheet and ensures consistent dialog window configuration.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun getTheme(): Int {
        return R.style.AppTheme_BottomSheet
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // Passes the fragment theme explicitly so the sheet uses AppTheme_BottomSheet.
        val dialog = BottomSheetDialog(requireContext(), this.theme)
        configureWindow(dialog)
        return dialog
    }

    /**
     * Sets a background on the bottom sheet whose colour layer covers the sheet's bottom padding.
     */
    protected fun setupBackground(dialog: BottomSheetDialog) {
        // requireViewById throws if the sheet view is absent, which is why this runs from the show
        // listener.
        val bottomSheet = DialogCompat.requireViewById(dialog, MaterialR.id.design_bottom_sheet)
        val shadow1 = dialog.context.getColor(R.color.shadows3)
        val drawable1 = LayerDrawable(
            arrayOf(
                ColorDrawable(shadow1),
            )
        )
        // Anchors the single layer to the bottom edge at full width; its height comes from the
        // padding below.
        drawable1.setLayerGravity(0, Gravity.BOTTOM or Gravity.FILL_HORIZONTAL)
        // Hidden until a layout pass reports a bottom padding.
        drawable1.alpha = 0

        // Keeps the layer as high as the current bottom padding and hides it when there is none
        bottomSheet.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (v.paddingBottom > 0) {
                drawable1.setLayerHeight(
                    0,
                    v.paddingBottom,
                )
                drawable1.alpha = 255
            } else {
                drawable1.alpha = 0
            }
            // Forces a redraw after the layer is resized, shown or hidden.
            drawable1.invalidateSelf()
        }

        // Replaces the sheet's existing background; only the bottom strip is coloured and the area
        // above it is empty.
        bottomSheet.background = drawable1
    }

    /**
     * Configures window properties like animation and light system bar appearance.
     */
    protected fun configureWindow(dialog: BottomSheetDialog) {
        val window = requireNotNull(dialog.window)
        window.attributes.windowAnimations = R.style.AppTheme_DialogFragment

        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = true
            isAppearanceLightNavigationBars = true
        }

        // The contrast-enforcement setters exist only from API 29 (Q).
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }
        // With contrast enforcement off, a transparent navigation bar lets the sheet show through
        // behind it.
        window.navigationBarColor = Color.TRANSPARENT

        // Deferred to show, once the dialog's content and its bottom_sheet view are in place.
        dialog.setOnShowListener {
            setupBackground(dialog)
        }
    }
}
