/*
 * Bottom sheet that shows one shift's details from a parcelable argument: a title by shift type,
 * up to three bonus chips, a two-column grid of tariff and schedule rows, and, by status, either a
 * slide-to-navigate control or a cancellation button. Callers build it through newInstance, which
 * stores the data that dialogDataLazy reads back on first use. Chip taps, the slide and the
 * cancellation button are forwarded to the parent fragment through
 * ShiftScheduleDetailsBottomSheetParent, while taps on tariff rows open a message sheet. All view
 * setup runs in onBindingCreated, in one pass over the binding.
 */
package uz.uzum.tezkor.courier.shift_schedule.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import binding.ChipsLayoutBinding
import ui.drawable.BumpShadowDrawable
import kotlin.math.roundToInt
import kotlin.reflect.KClass
import resources.ShiftScheduleResources
import app.shift.details.ShiftDetailsAdapterItem
import app.shift.details.ShiftDetailsListener
import text.fromColoredMarkup
import uz.uzum.tezkor.courier.common.BaseBottomSheetFragment
import uz.uzum.tezkor.courier.common.BottomSheetViewModel
import uz.uzum.tezkor.courier.common.MessageBottomSheetFragment
import uz.uzum.tezkor.courier.shift_schedule.presentation.ShiftPresentation
import uz.uzum.tezkor.courier.shift_schedule.presentation.ShiftScheduleDetailsBottomSheetData
import uz.uzum.tezkor.courier.shift_ui.ShiftBonus
import uz.uzum.tezkor.courier.shift_ui.ShiftStatus
import uz.uzum.tezkor.courier.shift_ui.ShiftType
import uz.uzum.tezkor.courier.ui.SliderButton
import uz.uzum.tezkor.courier.ui.flexibleslot.FlexibleSlotTariffRecyclerItem
import uz.uzum.tezkor.uikit.compose.extensions.setFragmentContent
import uz.uzum.tezkor.uikit.draw.ShadowPresets
import uz.uzum.tezkor.uikit.recycler.ItemViewWrapper
import uz.uzum.tezkor.uikit.recycler.RecyclerItem

class ShiftScheduleDetailsBottomSheetFragment :
    BaseBottomSheetFragment<BottomSheetViewModel, ChipsLayoutBinding>() {

    companion object {

        /**
         * Stores the data under "dialog_data", the same key dialogDataLazy reads, so renaming one
         * key without the other breaks every opening of the sheet.
         */
        fun newInstance(dialogData: ShiftScheduleDetailsBottomSheetData): DialogFragment {
            val fragment = ShiftScheduleDetailsBottomSheetFragment()
            fragment.arguments = Bundle().apply { putParcelable("dialog_data", dialogData) }
            return fragment
        }
    }

    /**
     * Evaluated on first access, not at creation; it throws if arguments are missing, if the key
     * holds nothing, or if the stored parcelable is of another type, so the fragment must be
     * created through newInstance.
     */
    private val dialogDataLazy = lazy {
        requireArguments().getParcelable<Parcelable>("dialog_data")!! as ShiftScheduleDetailsBottomSheetData
    }

    /**
     * Also lazy, so the cast runs on the first forwarded action; it throws unless this sheet is
     * shown as a child of a fragment implementing ShiftScheduleDetailsBottomSheetParent.
     */
    private val parentLazy = lazy { parentFragment as ShiftScheduleDetailsBottomSheetParent }

    /**
     * Handles detail taps from tariff rows by opening a message sheet with the row title and the
     * hint rendered from colored markup; a null hint becomes an empty message. The sheet goes to
     * parentFragmentManager, the manager holding this fragment, not to this fragment's child
     * manager.
     */
    private val messageListener = object : ShiftDetailsListener {

        override fun onDetailsClick(
            title: String,
            hint: String?
        ) {

            MessageBottomSheetFragment
                .newInstance(
                    title = title,
                    message = requireContext().fromColoredMarkup(hint.orEmpty()),
                    primaryButtonLabel = requireContext()
                        .getString(ShiftScheduleResources.Strings.ok)
                )
                .show(parentFragmentManager, null)

        }

    }

    private val dialogData: ShiftScheduleDetailsBottomSheetData
        get() = dialogDataLazy.value

    private val parent: ShiftScheduleDetailsBottomSheetParent
        get() = parentLazy.value

    /**
     * The view model is a plain BottomSheetViewModel that this fragment's code never reads;
     * everything shown comes from dialogData.
     */
    override fun provideViewModel(): BottomSheetViewModel {
        return BottomSheetViewModel()
    }

    override fun getViewModelClass(): KClass<BottomSheetViewModel> {
        return BottomSheetViewModel::class
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parentView: ViewGroup?
    ): ChipsLayoutBinding {

        // Passing false leaves attaching the inflated view to the caller.
        return ChipsLayoutBinding.inflate(inflater, parentView, false)

    }

    override fun onBindingCreated(
        binding: ChipsLayoutBinding,
        savedInstanceState: Bundle?
    ) {

        val type = dialogData.shiftPresentation.type
        val isFlexible = type == ShiftType.FLEXIBLE
        binding.titleText.text = if (isFlexible)
            requireContext().getString(ShiftScheduleResources.Strings.flexibleShift)
        else
            requireContext().getString(ShiftScheduleResources.Strings.regularShift)

        binding.contentLayout.background = BumpShadowDrawable(
            requireContext().getColor(ShiftScheduleResources.Colors.background),
            requireContext().resources.getDimension(ShiftScheduleResources.Dimens.cornerRadius),
            ShadowPresets.createLargeShadow(requireContext())
        )

        // Each chip slot shows only the first bonus of its kind, with Flexible in the first slot,
        // Bonus in the second and Hot in the third. For example, chips [Hot, Flexible] show the
        // first and third chips and hide the second. A hidden chip never gets a click listener.
        val flexibleBonus = dialogData.shiftPresentation.chips.find { it is ShiftBonus.Flexible }

        if (flexibleBonus != null) {
            binding.firstChip.setOnClickListener { parent.onChipClick(flexibleBonus) }
        }

        binding.firstChip.isVisible = flexibleBonus != null

        val idBonus = dialogData.shiftPresentation.chips.find { it is ShiftBonus.Bonus }

        if (idBonus != null) {
            binding.secondChip.setOnClickListener { parent.onChipClick(idBonus) }
        }

        binding.secondChip.isVisible = idBonus != null

        val hotBonus = dialogData.shiftPresentation.chips.find { it is ShiftBonus.Hot }

        if (hotBonus != null) {
            binding.thirdChip.setOnClickListener { parent.onChipClick(hotBonus) }
        }

        binding.thirdChip.isVisible = hotBonus != null

        // The close icon only dismisses the sheet and notifies the parent of nothing.
        binding.icon.setOnClickListener { dismiss() }

        // Only flexible shifts get header text; for other types headerCompose receives no content
        // here and its visibility is left unchanged.
        if (isFlexible) {
            binding.headerCompose.setFragmentContent {

                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {

                    Text(stringResource(ShiftScheduleResources.Strings.flexibleShiftDescription))
                    Text(stringResource(ShiftScheduleResources.Strings.flexibleShiftDescription2))

                }
            }
        }

        // Two spans per row, used by the lookup below to pair detail rows side by side.
        binding.recyclerView.layoutManager = GridLayoutManager(
            this@ShiftScheduleDetailsBottomSheetFragment.requireContext(),
            2,
            LinearLayoutManager.VERTICAL,
            false
        ).apply {

            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

                // Headers, tariff items and blanks fill a whole row, while detail items take one
                // column. For the schedule section [TextItem, start, end, startingPoint,
                // BlankItem], start and end share a row, startingPoint sits alone in the left
                // column, and the blank starts a new row. Any other item type throws, so a new
                // item class must be added here before it is submitted.
                override fun getSpanSize(position: Int): Int = when (
                    val item = binding.recyclerView.adapter
                        .currentList[position]
                ) {

                    is TextItem -> 2

                    is FlexibleSlotTariffRecyclerItem -> 2

                    is ShiftDetailsAdapterItem -> 1

                    is BlankItem -> 2

                    else -> throw IllegalArgumentException("Unmentioned item class: <$item>")

                }

            }

        }

        // The tariff section appears only when tariffDetails is non-empty, as a header, one row
        // per detail and a blank spacer. The schedule section is always added.
        binding.recyclerView.adapter.submitList(
            buildList<RecyclerItem<out ItemViewWrapper>> {

                if (dialogData.tariffDetails.isNotEmpty()) {

                    add(TextItem(requireContext().getString(ShiftScheduleResources.Strings.shiftListHeader)))

                    dialogData.tariffDetails.forEach {

                        // Each tariff row receives messageListener, whose onDetailsClick opens the
                        // hint sheet.
                        add(ShiftDetailsAdapterItem(it, messageListener))

                    }

                    add(BlankItem())

                }

                add(TextItem(requireContext().getString(ShiftScheduleResources.Strings.scheduleHeader)))

                // Each create call takes a label-to-value pair, and the value here combines the
                // formatted date and the start time through dateTimeFormat.
                add(
                    ShiftDetailsAdapterItem.create(
                        getString(ShiftScheduleResources.Strings.startLabel) to getString(
                            ShiftScheduleResources.Strings.dateTimeFormat,
                            ShiftDateFormatter.formatDate(
                                requireContext(),
                                dialogData.startAt.toLocalDate()
                            ),
                            dialogData.startAtTime
                        )
                    )
                )

                add(
                    ShiftDetailsAdapterItem.create(
                        getString(ShiftScheduleResources.Strings.endLabel) to getString(
                            ShiftScheduleResources.Strings.dateTimeFormat,
                            ShiftDateFormatter.formatDate(
                                requireContext(),
                                dialogData.endAt.toLocalDate()
                            ),
                            dialogData.endAtTime
                        )
                    )
                )

                add(
                    ShiftDetailsAdapterItem.create(
                        getString(ShiftScheduleResources.Strings.startingPointLabel) to
                                dialogData.startingPoint
                    )
                )

                add(BlankItem())

            }
        )

        // Kept in a local so its bumpHeight can be subtracted when the list padding is computed
        // below.
        val bottomSheetShadow = BumpShadowDrawable(
            requireContext().getColor(ShiftScheduleResources.Colors.background),
            requireContext().resources.getDimension(ShiftScheduleResources.Dimens.cornerRadius),
            ShadowPresets.createLargeShadow(requireContext())
        )

        binding.container.background = bottomSheetShadow

        // The padding needs the container's real height. If layout has already finished it is
        // applied now; otherwise it waits for the next layout pass. Example: a 240 px container
        // with a bumpHeight of 12.4 rounds to 12 and gives 228 px of bottom padding.
        if (binding.container.isLaidOut && !binding.container.isLayoutRequested)
            binding.recyclerView.updatePadding(
                bottom = binding.container.height - bottomSheetShadow.bumpHeight.roundToInt()
            )
        else
            binding.container.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {

                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {

                        // Removing itself first means the padding is set on a single layout pass
                        // and not again on later relayouts.
                        v.removeOnLayoutChangeListener(this)

                        binding.recyclerView.updatePadding(
                            bottom = binding.container.height - bottomSheetShadow.bumpHeight.roundToInt()
                        )

                    }

                }
            )

        // Completing the slide only forwards to the parent; any navigation or dismissal is left to
        // the parent.
        binding.bottomCompose.setFragmentContent {

            SliderButton(
                text = stringResource(ShiftScheduleResources.Strings.navigateToShift),
                onSlided = { parent.onNavigateToShift() },
                modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 16.dp),
                enabled = true,
            )

        }

        // Used as an expression, this when must cover every ShiftStatus, so adding a status fails
        // compilation here until it is classified. Only ACTIVE counts as active.
        val isActive = when (dialogData.status) {

            ShiftStatus.UNASSIGNED,
            ShiftStatus.ASSIGNED -> false

            ShiftStatus.ACTIVE -> true

        }

        binding.footerCompose.isVisible = isActive

        // Content is set for every status, but the footer is visible only for active shifts.
        binding.footerCompose.setFragmentContent {
            Text(
                text = stringResource(ShiftScheduleResources.Strings.scheduleFullDescription),
                modifier = Modifier.padding(start = 16.dp, end = 16.dp)
            )
        }

        // A local val lets each branch smart-cast it, so the click lambdas pass the narrowed
        // subtype that the matching parent method expects.
        val cancellationInfo = dialogData.shiftPresentation.cancellationInfo

        when (cancellationInfo) {

            is ShiftPresentation.CancellationInfo.NoCancellationInfo -> {

                binding.actionButton.setText(getString(ShiftScheduleResources.Strings.cancelThroughSupport))

                binding.actionButton.setOnClickListener {

                    parent.onCancellationInfo(cancellationInfo)

                }

            }

            is ShiftPresentation.CancellationInfo.CancellationDialog -> {

                binding.actionButton.setText(getString(ShiftScheduleResources.Strings.cancellationFine))

                binding.actionButton.setOnClickListener {

                    parent.onCancellationDialog(cancellationInfo)

                }

            }

        }

        // The two controls are exclusive: active shifts show the slider, and all other statuses
        // show the cancellation button.
        binding.bottomCompose.isVisible = isActive
        binding.actionButton.isVisible = !isActive

    }

    /**
     * Empty because every listener is bound in onBindingCreated.
     */
    override fun setupListeners() {}

    override fun shouldAdjustHeight(): Boolean = true

}
