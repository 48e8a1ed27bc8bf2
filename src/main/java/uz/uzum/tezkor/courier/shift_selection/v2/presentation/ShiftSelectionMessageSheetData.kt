package uz.uzum.tezkor.courier.shift_selection.v2.presentation

import androidx.annotation.StringRes

/**
 * A message bottom sheet's title and text, as string resources.
 */
data class ShiftSelectionMessageSheetData(
    @StringRes val titleRes: Int,
    @StringRes val messageRes: Int,
)
