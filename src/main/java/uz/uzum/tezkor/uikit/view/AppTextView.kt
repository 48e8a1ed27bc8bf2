/*
 * An AppCompatTextView subclass that adds nothing beyond its two-argument constructor.
 */
package uz.uzum.tezkor.uikit.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class AppTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)
