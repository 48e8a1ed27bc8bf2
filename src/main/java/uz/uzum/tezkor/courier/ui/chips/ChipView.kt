/*
 * A view-system chip that inflates its own layout into this LinearLayout and reads size, icon,
 * text and a selectable flag from XML attributes. It then fits the icon size, text margins, text
 * appearance and background to Small or Medium. Selectable chips start with a transparent tint and
 * take the selected tint through setSelected, the only path that swaps tint after setup. The
 * select listener is called only when a tap turns selection on.
 */
package uz.uzum.tezkor.courier.ui.chips

import databinding.ChipViewBinding
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.use
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import kotlin.jvm.JvmOverloads
import uz.uzum.tezkor.courier.ui.R
import util.DimensionUtils

class ChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * value is the integer stored by the chipSize XML attribute, and toSize maps it back to an
     * entry.
     */
    enum class Size(val value: Int) {
        Small(0), Medium(1);
    }

    private val binding = ChipViewBinding.bind(
        View.inflate(context, R.layout.chip_view, this)
    )

    private var onSelectListener: ((Boolean) -> Unit)? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ChipView, defStyleAttr, 0).use { ta: TypedArray ->
            val size = ta.getInt(R.styleable.ChipView_chipSize, 0)
            // A result of 0 means no icon attribute; assigning null to icon then hides the image
            // view.
            val drawableRes = ta.getResourceId(R.styleable.ChipView_chipIcon, 0)

            icon = if (drawableRes != 0) ContextCompat.getDrawable(context, drawableRes) else null
            binding.textView.text = ta.getString(R.styleable.ChipView_chipText)

            val isSelectable = ta.getBoolean(R.styleable.ChipView_isSelectable, false)
            // This runs after icon is assigned, so applySize sees the final icon visibility when
            // it picks the start margin.
            applySize(size.toSize(), isSelectable)
        }
    }

    private fun Int.toSize(): Size {
        // first throws NoSuchElementException for any attribute value other than 0 or 1.
        return Size.values().first { it.value == this }
    }

    private fun applySize(size: Size, isSelectable: Boolean) {
        val iconSize = when (size) {
            Size.Small -> 16f
            Size.Medium -> 24f
        }
        binding.imageView.updateLayoutParams<LayoutParams> {
            height = DimensionUtils.dpToPx(context, iconSize).toInt()
            width = DimensionUtils.dpToPx(context, iconSize).toInt()
        }

        val textStyle = when (size) {
            Size.Small -> R.style.TextAppearance_Chip_Small
            Size.Medium -> R.style.TextAppearance_Chip_Medium
        }
        binding.textView.setTextAppearance(textStyle)

        // The triple holds the start, end and vertical text margins in dp. For example, Small with
        // no icon becomes (10, 10, 6).
        var textPadding = when (size) {
            Size.Small -> Triple(4f, 10f, 6f)
            Size.Medium -> Triple(8f, 12f, 8f)
        }
        // Without a visible icon the start margin matches the end margin
        if (binding.imageView.visibility != View.VISIBLE) {
            textPadding = textPadding.copy(first = textPadding.second)
        }
        val marginStart = DimensionUtils.dpToPx(context, textPadding.first)
        val marginEnd = DimensionUtils.dpToPx(context, textPadding.second)
        val margins = DimensionUtils.dpToPx(context, textPadding.third)
        binding.textView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            this.marginStart = marginStart.toInt()
            this.topMargin = margins.toInt()
            this.marginEnd = marginEnd.toInt()
            this.bottomMargin = margins.toInt()
        }

        val background = when (size) {
            Size.Small -> R.drawable.bg_chip_small
            Size.Medium -> R.drawable.bg_chip_medium
        }
        binding.root.background = ContextCompat.getDrawable(context, background)
        // Selectable chips start unselected with no tint; setSelected later swaps in the selected
        // tint.
        binding.root.backgroundTintList = if (isSelectable) {
            ContextCompat.getColorStateList(context, android.R.color.transparent)
        } else {
            ContextCompat.getColorStateList(context, R.color.chip_background)
        }
        if (isSelectable) {
            binding.root.setOnClickListener {
                // Taps only ever select, and the listener only ever receives true. Deselection has
                // to come from a setSelected(false) call.
                if (!isSelected) {
                    isSelected = true
                    onSelectListener?.invoke(true)
                }
            }
        }
    }

    var icon: Drawable?
        get() = binding.imageView.drawable
        set(value) {
            binding.imageView.setImageDrawable(value)
            // applySize reads this visibility when it chooses the text start margin.
            binding.imageView.isVisible = value != null
        }

    var text: CharSequence
        get() = binding.textView.text
        set(value) {
            binding.textView.text = value
        }

    fun setOnSelectListener(onSelectListener: (Boolean) -> Unit) {
        this.onSelectListener = onSelectListener
    }

    override fun setSelected(selected: Boolean) {
        // An unchanged state returns before the tint is touched, so repeated calls do nothing.
        if (isSelected == selected) {
            return
        }
        binding.root.backgroundTintList = if (selected) {
            ContextCompat.getColorStateList(context, R.color.chip_background_selected)
        } else {
            ContextCompat.getColorStateList(context, android.R.color.transparent)
        }
        // super stores the new state that the check above compares against on the next call.
        super.setSelected(selected)
    }
}
