/*
 * Provides a base bottom sheet with a titled header above a vertical RecyclerView and an optional
 * bottom container drawn with a bump shadow. onBindingCreated wires the header, shadow, layout
 * manager and a scroll listener. While scrolling, the first row's position drives the header's
 * expanded offset; when scrolling stops mid-expansion, the list jumps back to the top. After
 * layout is measured, list padding places rows below the expanded header and above the bottom
 * container. Subclasses supply the title, rows through submitItems and a footer through
 * setBottomContent.
 */
package uz.uzum.tezkor.courier.common

import databinding.BottomSheetBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.drawable.BumpShadowDrawable
import kotlin.math.roundToInt
import app.resources3.ResourceIds
import uz.uzum.tezkor.uikit.draw.DrawableShadowParams
import uz.uzum.tezkor.uikit.draw.ShadowPresets
import uz.uzum.tezkor.uikit.recycler.RecyclerItem

abstract class StandardBottomSheetFragment<ViewModel : androidx.lifecycle.ViewModel>
    : BaseBottomSheetFragment<ViewModel, BottomSheetBinding>() {

    private fun scrollToTopWhileExpanding(binding: BottomSheetBinding) {
        val expandedProgress = binding.header.expandedProgress
        // Only a partly expanded header, with progress strictly between 0 and 1, snaps the list to
        // the top; a fully collapsed or fully expanded header leaves the scroll as it is.
        if (expandedProgress > 0F && expandedProgress < 1F)
            binding.recyclerView.scrollToPosition(0)
    }

    // Keeps the header offset in sync with the position of the first list item
    private fun updateExpandedOffset(binding: BottomSheetBinding) {
        // Skipped until the header has been laid out.
        if (binding.header.height > 0) {
            val firstView = binding.recyclerView.layoutManager
                ?.findViewByPosition(0)
                ?: run {
                    // When row 0 has no view, because it is scrolled away or the list is empty,
                    // the offset is reset instead.
                    binding.header.resetExpandedOffset()
                    return
                }

            // The offset is how far row 0 sits above the top padding, e.g. padding 200 and y 150
            // give 50.
            binding.header.setExpandedOffset(
                (binding.recyclerView.paddingTop - firstView.y)
                    .roundToInt()
            )
        }
    }

    protected fun submitItems(items: List<RecyclerItem<*>?>) {
        // Absent rows (null entries) are left out.
        getBinding().recyclerView.adapter.submitList(items.filterNotNull())
    }

    protected abstract fun getTitle(): String

    override fun shouldAdjustHeight(): Boolean {
        return false
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): BottomSheetBinding {
        return BottomSheetBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindingCreated(binding: BottomSheetBinding, savedInstanceState: Bundle?) {
        binding.header.setTitle(getTitle())
        binding.header.setOnCloseClick { dismiss() }
        binding.header.setClickable(true)

        val shadowParams: DrawableShadowParams
        val shadowDrawable: BumpShadowDrawable

        val shadowColor =
            requireContext().getColor(ResourceIds.ColorRes.shadowColor)

        val bumpHeight =
            requireContext().resources.getDimension(ResourceIds.DimenRes.bumpHeight)

        shadowParams = ShadowPresets.createSmallShadow(requireContext())

        shadowDrawable = BumpShadowDrawable(
            shadowColor,
            bumpHeight,
            shadowParams
        )

        binding.bottomContainer.background = shadowDrawable

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        // Runs only once scrolling stops, so a partial expansion is never
                        // interrupted mid-gesture.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            scrollToTopWhileExpanding(binding)
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        updateExpandedOffset(binding)
                    }
                }
            )
        }

        binding.contentLayout.setAfterMeasured {
            binding.recyclerView.apply {
                // Top padding is the expanded header height minus the sheet's top padding, e.g.
                // 300 minus 20 gives 280. Bottom padding subtracts the bump so rows run under it,
                // and is clamped at 0 when the container is shorter than the bump.
                setPadding(
                    paddingLeft,
                    (binding.header.expandedHeight - binding.sheetContainer.paddingTop).roundToInt(),
                    paddingRight,
                    (binding.bottomContainer.measuredHeight - shadowDrawable.bumpHeight).roundToInt()
                        .coerceAtLeast(0)
                )

                // Starts from the top after the padding changes so row 0 sits under the header.
                scrollToPosition(0)
            }
        }
    }

    protected fun setBottomContent(contentView: View?, layoutParams: FrameLayout.LayoutParams? = null) {
        val params: ViewGroup.LayoutParams = layoutParams ?: ViewGroup.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )

        val binding = getBinding()
        // Clears any earlier footer so the container holds at most the one view added here.
        binding.bottomContainer.removeAllViews()

        if (contentView != null) {
            binding.bottomContainer.visibility = View.VISIBLE
            params.width =
                FrameLayout.LayoutParams.MATCH_PARENT
            params.height =
                FrameLayout.LayoutParams.WRAP_CONTENT
            binding.bottomContainer.addView(contentView, params)
        } else
            binding.bottomContainer.visibility = View.GONE
    }
}
