package uz.uzum.tezkor.uikit.view

import androidx.appcompat.widget.AppCompatTextView

/**
 * Declares no members beyond those of AppCompatTextView.
 */
class AppTextView private constructor() : AppCompatTextView(null)
