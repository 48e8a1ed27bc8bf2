/*
 * Shows a bottom sheet describing one shift, built from a parcelable ShiftDetailsBottomSheetData
 * passed in through create, and forwards the courier's choices to the parent ShiftSelectionView.
 * onBindingCreated fills in the title, up to three bonus chips, a two-column grid of tariff and
 * schedule rows, and the footer controls. Which footer control appears depends on the shift
 * status. SpanSizeLookup reads the adapter's current list, so the list submitted in
 * onBindingCreated decides each row's width. Bottom list padding is set at once if the button
 * container is already laid out, or otherwise after its first layout through
 * BottomPaddingListener.
 */
package uz.uzum.tezkor.courier.shift_selection.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import binding.ChipsLayoutBinding
import app.shift.details.ShiftDetailsAdapterItem
import app.shift.details.ShiftDetailsListener
import ui.drawable.BumpShadowDrawable
import kotlin.math.roundToInt
import kotlin.reflect.KClass
import text.fromColoredMarkup
import uz.uzum.tezkor.courier.common.BaseBottomSheetFragment
import uz.uzum.tezkor.courier.common.BottomSheetViewModel
import uz.uzum.tezkor.courier.common.MessageBottomSheetFragment
import uz.uzum.tezkor.courier.shift_selection.R
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftDetailsBottomSheetData
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftPresentation
import uz.uzum.tezkor.courier.shift_ui.ShiftBonus
import uz.uzum.tezkor.courier.shift_ui.ShiftStatus
import uz.uzum.tezkor.courier.shift_ui.ShiftType
import uz.uzum.tezkor.courier.ui.SliderButton
import uz.uzum.tezkor.courier.ui.flexibleslot.FlexibleSlotTariffRecyclerItem
import uz.uzum.tezkor.uikit.compose.extensions.setFragmentContent
import uz.uzum.tezkor.uikit.draw.ShadowPresets
import uz.uzum.tezkor.uikit.recycler.ItemViewWrapper
import uz.uzum.tezkor.uikit.recycler.RecyclerItem

internal class ShiftDetailsBottomSheetFragment : BaseBottomSheetFragment<BottomSheetViewModel, ChipsLayoutBinding>() {

  companion object {
    /**
     * Stores the data under "dialog_data" in the arguments bundle, the same key dialogDataLazy
     * reads it back from.
     */
    fun create(dialogData: ShiftDetailsBottomSheetData): DialogFragment {
      return ShiftDetailsBottomSheetFragment().also {
        val arguments = Bundle()
        arguments.putParcelable("dialog_data", dialogData)
        it.arguments = arguments
      }
    }
  }

  /**
   * Lazy because the arguments are only readable once create has attached them; first access
   * happens from onBindingCreated onward.
   */
  private val dialogDataLazy = lazy { requireArguments().getParcelable<ShiftDetailsBottomSheetData>("dialog_data")!! }

  /**
   * This fragment must be shown as a child of a fragment implementing
   * ShiftSelectionView. Otherwise the cast throws on first use.
   */
  private val parentLazy = lazy { parentFragment as ShiftSelectionView }

  /**
   * Both getters unwrap their lazy, so each lookup runs at most once per fragment instance.
   */
  private val dialogData: ShiftDetailsBottomSheetData
    get() = dialogDataLazy.value

  private val parent: ShiftSelectionView
    get() = parentLazy.value

  override fun inflateBinding(inflater: LayoutInflater, parentView: ViewGroup?): ChipsLayoutBinding {
    return ChipsLayoutBinding.inflate(inflater, parentView, false)
  }

  override fun onBindingCreated(binding: ChipsLayoutBinding, savedInstanceState: Bundle?) {
    // Flexible shifts get their own title and a composable header; every other type uses the
    // regular title and leaves headerCompose unset.
    val shiftType = dialogData.shiftPresentation.type
    val isFlexibleShift = shiftType == ShiftType.FLEXIBLE
    binding.titleText.text = if (isFlexibleShift) {
      requireContext().getString(R.string.shift_details_flexible_shift)
    } else {
      requireContext().getString(R.string.shift_details_regular_shift)
    }
    binding.contentLayout.background = BumpShadowDrawable(
      requireContext().getColor(R.color.shift_selection_bottom_sheet_background),
      requireContext().resources.getDimension(R.dimen.bottom_sheet_bump_height),
      ShadowPresets.createLargeShadow(requireContext())
    )
    binding.icon.setOnClickListener { dismiss() }
    // Each chip slot shows only the first bonus of one subtype: chips [Hot, Bonus] show the second
    // and third chips and hide the first. A click passes that bonus to the parent's addChip.
    val flexibleBonus = dialogData.shiftPresentation.chips.firstOrNull { shiftBonus -> shiftBonus is ShiftBonus.Flexible } as ShiftBonus?
    flexibleBonus?.also { shiftBonus ->
      binding.firstChip.setOnClickListener {
        parent.addChip(shiftBonus)
      }
    }
    binding.firstChip.visibility = if (flexibleBonus != null) View.VISIBLE else View.GONE

    val idBonus = dialogData.shiftPresentation.chips.firstOrNull { shiftBonus -> shiftBonus is ShiftBonus.Bonus } as ShiftBonus?
    idBonus?.also { shiftBonus ->
      binding.secondChip.setOnClickListener {
        parent.addChip(shiftBonus)
      }
    }
    binding.secondChip.visibility = if (idBonus != null) View.VISIBLE else View.GONE

    val hotBonus = dialogData.shiftPresentation.chips.firstOrNull { shiftBonus -> shiftBonus is ShiftBonus.Hot } as ShiftBonus?
    hotBonus?.also { shiftBonus ->
      binding.thirdChip.setOnClickListener {
        parent.addChip(shiftBonus)
      }
    }
    binding.thirdChip.visibility = if (hotBonus != null) View.VISIBLE else View.GONE

    if (isFlexibleShift) {
      binding.headerCompose.setFragmentContent { ShiftDetailsComposables.bodyContent() }
    }

    // Two columns: detail rows take one column each, while headers, spacers and tariff items span
    // both, as SpanSizeLookup decides.
    binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false).also {
      it.spanSizeLookup = SpanSizeLookup(binding)
    }
    val adapter = binding.recyclerView.adapter
    @Suppress("UNCHECKED_CAST")
    adapter as ListAdapter<RecyclerItem<out ItemViewWrapper>, *>
    // The tariff section (header, one row per tariff, spacer) appears only when tariffDetails is
    // non-empty; the schedule section always follows. With two tariffs the list has 4 + 5 = 9
    // items.
    adapter.submitList(buildList {
      if (dialogData.tariffDetails.isNotEmpty()) {
        add(TextRecyclerItem(requireContext().getString(R.string.shift_details_tariff_header)))
        dialogData.tariffDetails.forEach { shiftDetails ->
          add(ShiftDetailsAdapterItem(shiftDetails, infoListener))
        }
        add(BlankRecyclerItem())
      }
      add(TextRecyclerItem(requireContext().getString(R.string.shift_details_schedule_header)))
      val createShiftDetailsItem = ShiftDetailsAdapterItem
      add(createShiftDetailsItem.create(getString(R.string.shift_details_start) to dialogData.startAt))
      add(createShiftDetailsItem.create(getString(R.string.shift_details_end) to dialogData.endAt))
      add(createShiftDetailsItem.create(getString(R.string.shift_details_starting_point) to dialogData.startingPoint))
      add(BlankRecyclerItem())
    })
    // Kept in a local because its bumpHeight feeds the list's bottom padding below.
    val actionDrawable = BumpShadowDrawable(
      requireContext().getColor(R.color.shift_selection_bottom_sheet_background),
      requireContext().resources.getDimension(R.dimen.bottom_sheet_bump_height),
      ShadowPresets.createLargeShadow(requireContext())
    )
    binding.container.background = actionDrawable
    // Keeps the last list items clear of the bottom button container
    if (binding.container.isLaidOut && !binding.container.isLayoutRequested) {
      // Padding is container height minus bump, rounded: a 200 px container with a 24.4 px bump
      // gives 176 px, so only the bump may overlap the list.
      binding.recyclerView.updatePadding(bottom = binding.container.height - actionDrawable.bumpHeight.roundToInt())
    } else {
      // Before the container is measured its height is not usable, so the padding waits for its
      // first layout pass.
      binding.container.addOnLayoutChangeListener(BottomPaddingListener(binding, actionDrawable))
    }
    // Only ASSIGNED counts as enlisted; UNASSIGNED and ACTIVE do not.
    val isEnlisted = when (dialogData.status) {
      ShiftStatus.UNASSIGNED, ShiftStatus.ACTIVE -> false
      ShiftStatus.ASSIGNED -> true
    }
    // Enlisted couriers see the subtitle footer and the cancel button; the others see the
    // selection slider instead, per the visibility set at the end of this method.
    binding.footerCompose.visibility = if (isEnlisted) View.VISIBLE else View.GONE
    binding.footerCompose.setFragmentContent { ShiftDetailsComposables.subtitleContent() }
    val cancellationInfo = dialogData.shiftPresentation.cancellationInfo
    // Button text and click both follow the cancellation kind: support-only cancellation calls the
    // parent's onDismiss, while the dialog kind hands its info to showCancellationDialog.
    when (cancellationInfo) {
      is ShiftPresentation.CancellationInfo.CanCancelOnlyThroughSupport -> {
        binding.actionButton.setText(getString(R.string.shift_details_cancel_through_support))
        binding.actionButton.setOnClickListener { parent.onDismiss() }
      }
      is ShiftPresentation.CancellationInfo.CancellationDialog -> {
        binding.actionButton.setText(getString(R.string.shift_details_cancel))
        binding.actionButton.setOnClickListener { parent.showCancellationDialog(cancellationInfo) }
      }
    }
    // The slider content is set whatever the status; the visibility lines below decide whether it
    // shows.
    binding.bottomCompose.setFragmentContent {
      SliderButton(
        stringResource(R.string.select_shift),
        { parent.showShift(dialogData.shiftPresentation) },
        Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 16.dp),
        enabled = true
      )
    }
    binding.actionButton.visibility = if (isEnlisted) View.VISIBLE else View.GONE
    binding.bottomCompose.visibility = if (isEnlisted) View.GONE else View.VISIBLE
  }

  override fun shouldAdjustHeight(): Boolean = true

  override fun setupListeners() {
  }

  /**
   * One-shot listener that sets the list padding once the container has a measured height.
   */
  private class BottomPaddingListener(
    private val binding: ChipsLayoutBinding,
    private val bumpDrawable: BumpShadowDrawable
  ) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
      view: View,
      left: Int,
      top: Int,
      right: Int,
      bottom: Int,
      oldLeft: Int,
      oldTop: Int,
      oldRight: Int,
      oldBottom: Int
    ) {
      // Removing itself first means only the container's first layout change sets the padding;
      // later relayouts leave it alone.
      view.removeOnLayoutChangeListener(this)
      // Same formula as the immediate path in onBindingCreated, now using the container's measured
      // height.
      binding.recyclerView.updatePadding(bottom = binding.container.height - bumpDrawable.bumpHeight.roundToInt())
    }
  }

  /**
   * [GridLayoutManager.SpanSizeLookup] which helps with the RecyclerView Grid
   * */
  private class SpanSizeLookup(private val binding: ChipsLayoutBinding) : GridLayoutManager.SpanSizeLookup() {
    /**
     * Looks up the item at position in the adapter's current list; span 2 fills the row and span 1
     * takes half. Any item type not listed throws IllegalArgumentException, so a new row type
     * added to submitList needs a case here.
     */
    override fun getSpanSize(position: Int): Int {
      @Suppress("UNCHECKED_CAST")
      val adapter = binding.recyclerView.adapter as ListAdapter<RecyclerItem<out ItemViewWrapper>, *>
      val item = adapter.currentList[position]
      return when (item) {
        is TextRecyclerItem -> 2
        is FlexibleSlotTariffRecyclerItem -> 2
        is ShiftDetailsAdapterItem -> 1
        is BlankRecyclerItem -> 2
        else -> throw IllegalArgumentException("Unmentioned item class: <$item>")
      }
    }
  }

  override fun getViewModelClass(): KClass<BottomSheetViewModel> = BottomSheetViewModel::class

  /**
   * Supplies a plain BottomSheetViewModel built with no arguments, matching getViewModelClass.
   */
  override fun provideViewModel(): BottomSheetViewModel = BottomSheetViewModel()

  /**
   * Passed to each tariff row. Opens a message sheet with the title and the hint rendered from
   * colored markup, where a null hint becomes an empty string. The sheet is shown through
   * parentFragmentManager with no tag.
   */
  private val infoListener = ShiftDetailsListener { title, hint ->
    val context = requireContext()
    MessageBottomSheetFragment.newInstance(
      title = title,
      message = context.fromColoredMarkup(hint.orEmpty()),
      primaryButtonLabel = requireContext().getString(R.string.shift_details_ok)
    ).show(parentFragmentManager, null)
  }
}
