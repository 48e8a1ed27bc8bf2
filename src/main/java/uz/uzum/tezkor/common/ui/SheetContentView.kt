/*
 * Builds a bottom sheet view in code and fills it from a SimpleBottomSheetContent. The fixed tree
 * is a drag handle above a FrameLayout. That FrameLayout holds a scrolling column (top icon,
 * header, body, spacer) and a close button laid over its top end corner. The constructor only
 * builds the tree; bindContent must then be called to set texts, icon, gravity and padding. Each
 * branch sets all of these again, so rebinding with the other variant leaves nothing behind.
 * onCloseClick runs when the close button is tapped.
 */
package uz.uzum.tezkor.common.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.textview.MaterialTextView
import designsystem.R
import ui.drawable.BumpShadowDrawable
import kotlin.math.roundToInt
import util.DimensionUtils

@SuppressLint("ViewConstructor")
internal class SheetContentView(context: Context, onCloseClick: () -> Unit) : LinearLayout(context) {

    /**
     * Despite its name, this is the icon at the top of the content column; the tappable close
     * control is closeButton.
     */
    private val closeIcon = AppCompatImageView(context)
    private val headerView = MaterialTextView(context)
    private val bodyView = MaterialTextView(context)
    /**
     * A vertical column: a 48dp icon with a 64dp top margin, then the header, the body and a 16dp
     * spacer at the bottom. A GONE icon takes no space, its margin included.
     */
    private val contentLayout = LinearLayout(context).apply {
        orientation = VERTICAL
        val iconSize = DimensionUtils.dpToPx(this, 48F).roundToInt()
        addView(closeIcon, LayoutParams(iconSize, iconSize).also {
            it.topMargin = DimensionUtils.dpToPx(this, 64F).roundToInt()
        })
        addView(headerView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(bodyView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        addView(Space(context), LayoutParams.MATCH_PARENT, DimensionUtils.dpToPx(this, 16F).roundToInt())
    }
    /**
     * A 36dp image pinned to shadowView's end by FrameLayout gravity, with 16dp start, end and
     * bottom margins and a 12dp top margin. Its full width is 36 + 16 + 16 = 68dp, and it spans
     * 12dp to 48dp from the padded top.
     */
    private val closeButton = AppCompatImageView(context).apply {
        this.setImageResource(R.drawable.dr_close)
        this.foreground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.rectangle_white)
        this.setOnClickListener { onCloseClick() }
        val size = DimensionUtils.dpToPx(this, 36F).roundToInt()
        layoutParams = FrameLayout.LayoutParams(size, size).also {
            it.setMargins(
                DimensionUtils.dpToPx(this, 16F).roundToInt(),
                DimensionUtils.dpToPx(this, 12F).roundToInt(),
                DimensionUtils.dpToPx(this, 16F).roundToInt(),
                DimensionUtils.dpToPx(this, 16F).roundToInt()
            )
            it.gravity = Gravity.END
        }
    }
    /**
     * The column sits inside a NestedScrollView, so long text scrolls, while the close button sits
     * outside it and does not move.
     */
    private val shadowView = FrameLayout(context).apply {
        this.addView(
            NestedScrollView(context).apply { addView(contentLayout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT) },
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // The same top padding value is passed to BumpShadowDrawable as a float, so the content
        // offset and the drawable's parameter stay in step.
        val topPadding = DimensionUtils.dimenPx(this, R.dimen.app_xxl_1)
        this.setPadding(this.paddingLeft, topPadding, this.paddingRight, this.paddingBottom)
        this.background = BumpShadowDrawable(context.getColor(R.color.shadow_s9), topPadding.toFloat())
        // It is added after the scroll view, so FrameLayout draws it on top and it gets first pick
        // of touches where the two overlap.
        this.addView(closeButton)
    }

    init {
        // Fixed tags here and on the children let other code locate these views with
        // findViewWithTag.
        this.tag = "simple_bottom_sheet_dialog"
        this.orientation = VERTICAL
        // A drag handle centred horizontally, with 8dp of space below it before shadowView.
        this.addView(
            BottomSheetDragHandleView(context).apply {
                setBackgroundResource(uicore.R.drawable.bg_drag_handle)
            },
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                bottomMargin = DimensionUtils.dpToPx(this@SheetContentView, 8F).roundToInt()
            }
        )
        this.addView(shadowView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Picks a layout per variant. Body text and icon are read after the smart cast, because the
     * base type only exposes the header.
     */
    fun bindContent(content: SimpleBottomSheetContent) {
        when (content) {
            is SimpleBottomSheetContent.TextOnly -> {
                contentLayout.gravity = Gravity.START
                closeIcon.apply {
                    // Resource 0 clears any icon left over from an earlier TextWithIcon bind.
                    setImageResource(0)
                    visibility = GONE
                }
                headerView.apply {
                    tag = "simple_bottom_sheet_dialog_header_text"
                    gravity = Gravity.START
                    // The 68dp end padding equals the close button's 36dp width plus its two 16dp
                    // side margins, so header text stops before the button in the top end corner.
                    setPadding(
                        DimensionUtils.dpToPx(this, 16F).roundToInt(),
                        DimensionUtils.dpToPx(this, 28F).roundToInt(),
                        DimensionUtils.dpToPx(this, 68F).roundToInt(),
                        DimensionUtils.dpToPx(this, 16F).roundToInt()
                    )
                    setTextAppearance(R.style.textAppearanceTitle1)
                    setTextColor(context.getColor(R.color.onSecondaryText))
                    text = content.getHeaderText()
                }
                bodyView.apply {
                    tag = "simple_bottom_sheet_dialog_body_text"
                    gravity = Gravity.START
                    setPadding(
                        DimensionUtils.dpToPx(this, 16F).roundToInt(),
                        DimensionUtils.dpToPx(this, 8F).roundToInt(),
                        DimensionUtils.dpToPx(this, 16F).roundToInt(),
                        DimensionUtils.dpToPx(this, 8F).roundToInt()
                    )
                    setTextAppearance(R.style.textAppearanceBody)
                    setTextColor(context.getColor(R.color.onSecondaryText))
                    text = content.getBodyText()
                }
            }
            is SimpleBottomSheetContent.TextWithIcon -> {
                // Centred layout; the icon's 64dp top margin places the header below the close
                // button, which ends at 48dp, so no 68dp end padding is needed.
                contentLayout.gravity = Gravity.CENTER_HORIZONTAL
                closeIcon.apply {
                    tag = "simple_bottom_sheet_dialog_icon"
                    // An id of 0 means no icon. For example, iconResource 0 makes the view GONE,
                    // dropping its 64dp margin, and setImageResource(0) leaves it empty.
                    visibility = if (content.getIconResource() != 0) VISIBLE else GONE
                    setImageResource(content.getIconResource())
                }
                headerView.apply {
                    tag = "simple_bottom_sheet_dialog_header_text"
                    gravity = Gravity.CENTER_HORIZONTAL
                    setPadding(
                        DimensionUtils.dpToPx(this, 24F).roundToInt(),
                        DimensionUtils.dpToPx(this, 16F).roundToInt(),
                        DimensionUtils.dpToPx(this, 24F).roundToInt(),
                        DimensionUtils.dpToPx(this, 16F).roundToInt()
                    )
                    setTextAppearance(R.style.textAppearanceLLarge)
                    setTextColor(context.getColor(R.color.onSecondaryText))
                    text = content.getHeaderText()
                }
                bodyView.apply {
                    tag = "simple_bottom_sheet_dialog_body_text"
                    gravity = Gravity.CENTER_HORIZONTAL
                    // No top padding keeps the body tight under the header; the 40dp bottom
                    // padding adds to the 16dp spacer, giving 56dp below the text.
                    setPadding(
                        DimensionUtils.dpToPx(this, 24F).roundToInt(),
                        0,
                        DimensionUtils.dpToPx(this, 24F).roundToInt(),
                        DimensionUtils.dpToPx(this, 40F).roundToInt()
                    )
                    setTextAppearance(R.style.textAppearanceBody)
                    setTextColor(context.getColor(R.color.onSecondaryText))
                    text = content.getBodyText()
                }
            }
        }
    }
}
