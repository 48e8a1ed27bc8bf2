/*
 * Adapts one shift into a recycler row built from ShiftItemBinding and exposes the shift through
 * ShiftPagingItem. onBind fills in the title, subtitle and time text. It shows the first chip of
 * each bonus kind, if one exists, and forwards chip taps and the select button to
 * ShiftSelectionListener. The shift status decides whether the selected label is visible and which
 * rounded background the row gets. Every bind sets visibility, listeners and background, so a
 * recycled view reflects the current shift.
 */
package uz.uzum.tezkor.courier.shift_selection.ui

import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import ui.drawable.RoundedCornerDrawable
import app.courier.shiftbinding.ShiftItemBinding
import uz.uzum.tezkor.courier.shift_selection.ShiftSelectionRes
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftPresentationWithDto
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftSelectionListener
import uz.uzum.tezkor.courier.shift_ui.ShiftBonus
import uz.uzum.tezkor.courier.shift_ui.ShiftStatus
import uz.uzum.tezkor.data_paging.ShiftPagingItem
import uz.uzum.tezkor.uikit.recycler.BindingItem

class ShiftItem(
    private val shift: ShiftPresentationWithDto,
    private val callbacks: ShiftSelectionListener,
) : BindingItem<ShiftItemBinding>(), ShiftPagingItem {

    /**
     * The key is the presentation id, while isSameItem compares the whole wrapped shift by
     * equality.
     */
    override fun getItemKey(): String = shift.shiftPresentation.id

    override val shiftValue: ShiftPresentationWithDto
        get() = shift

    override fun createInflater(): (ViewGroup) -> ShiftItemBinding {
        // This is a function reference to the companion inflater, so no instance state is
        // captured.
        return ::createViewHolder
    }

    override fun isSameItem(other: BindingItem<*>): Boolean {
        // The safe cast yields null for any other item type, and null never equals the non-null
        // shift, so the result is false.
        return (other as? ShiftItem)?.shift == shift
    }

    override fun onBind(binding: ShiftItemBinding) {
        binding.titleText.text = shift.shiftPresentation.title
        binding.subtitleText.text = shift.shiftPresentation.subtitle

        // Only the first Flexible chip counts. apply returns its receiver, so flexibleBonus holds
        // that chip or null, and later it also chooses the time text.
        val flexibleBonus = shift.shiftPresentation
            .chips
            .filterIsInstance<ShiftBonus.Flexible>()
            .firstOrNull()
            .apply {
                if (this != null) {
                    // Inside apply, this is the chip itself, so a tap reports exactly the chip
                    // that was bound.
                    binding.flexibleSlotChip.setOnClickListener {
                        callbacks.onChipSelected(this)
                    }
                }
                binding.flexibleSlotChip.isVisible = this != null
            }

        // The same pattern is applied to the first Bonus chip, which drives bonusChip.
        shift.shiftPresentation
            .chips
            .filterIsInstance<ShiftBonus.Bonus>()
            .firstOrNull()
            .apply {
                if (this != null) {
                    binding.bonusChip.setOnClickListener {
                        callbacks.onChipSelected(this)
                    }
                }
                binding.bonusChip.isVisible = this != null
            }

        // The first Hot chip drives labelChip.
        shift.shiftPresentation
            .chips
            .filterIsInstance<ShiftBonus.Hot>()
            .firstOrNull()
            .apply {
                if (this != null) {
                    binding.labelChip.setOnClickListener {
                        callbacks.onChipSelected(this)
                    }
                }
                binding.labelChip.isVisible = this != null
            }

        binding.selectButton.let { button ->
            button.text = binding.root.context.getString(ShiftSelectionRes.ShiftSelectionResources.selectShift)
            button.background = RoundedCornerDrawable.createDefault(binding.root.context)
            button.setOnClickListener {
                callbacks.onShiftSelected(shift)
            }
            // The ripple uses the button background as its mask, so the background must be
            // assigned first. The null content means only the ripple is drawn in the foreground.
            button.foreground = RippleDrawable(
                /* color = */ ColorStateList.valueOf(binding.root.context.getColor(ShiftSelectionRes.ColorRes.ripple)),
                /* content = */ null,
                /* mask = */ button.background,
            )
        }

        binding.selectedShiftLabel.let { selectedShiftLabel ->
            selectedShiftLabel.visibility = when (shift.shiftPresentation.status) {
                ShiftStatus.UNASSIGNED,
                ShiftStatus.ACTIVE,
                -> View.GONE

                ShiftStatus.ASSIGNED,
                -> View.VISIBLE
            }
        }

        // A shift with a Flexible chip shows the flexible-slot string in place of its timeRange.
        binding.timeText.text = if (flexibleBonus == null) {
            shift.shiftPresentation.timeRange
        } else {
            binding.root.context.getString(ShiftSelectionRes.ShiftSelectionResources.flexibleSlot)
        }

        // ASSIGNED rows get the bordered drawable, while UNASSIGNED and ACTIVE rows get the
        // outlined one.
        binding.root.background = when (shift.shiftPresentation.status) {
            ShiftStatus.UNASSIGNED,
            ShiftStatus.ACTIVE,
            -> {
                RoundedCornerDrawable.createOutlined(binding.root.context)
            }

            ShiftStatus.ASSIGNED,
            -> {
                RoundedCornerDrawable.createBordered(binding.root.context)
            }
        }
    }

    companion object {

        private fun createViewHolder(parent: ViewGroup): ShiftItemBinding {
            // attachToParent is false, so the parent only supplies layout params and the recycler
            // attaches the view itself.
            return ShiftItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
    }
}
