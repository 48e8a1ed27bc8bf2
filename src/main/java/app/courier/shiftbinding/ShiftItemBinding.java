/*
 * View binding for one shift selection row. bind looks up eight required child views of a
 * LinearLayout root by id and keeps them as public fields. inflate builds the row from
 * R.layout.shift_item and then calls bind. If any child is missing, bind throws and names the id
 * it could not find, so the layout and this class must keep the same ids.
 */
package app.courier.shiftbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.uzum.tezkor.courier.shift_selection.R;
import uz.uzum.tezkor.courier.ui.chips.ChipView;

/**
 * Binds R.layout.shift_item, one row of the shift selection list (ShiftItem).
 */
public final class ShiftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView selectedShiftLabel;

  @NonNull
  public final ChipView flexibleSlotChip;

  @NonNull
  public final ChipView bonusChip;

  @NonNull
  public final ChipView labelChip;

  @NonNull
  public final TextView selectButton;

  private ShiftItemBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView timeText,
      @NonNull TextView selectedShiftLabel, @NonNull ChipView flexibleSlotChip,
      @NonNull ChipView bonusChip, @NonNull ChipView labelChip, @NonNull TextView selectButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.selectedShiftLabel = selectedShiftLabel;
    this.flexibleSlotChip = flexibleSlotChip;
    this.bonusChip = bonusChip;
    this.labelChip = labelChip;
    this.selectButton = selectButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShiftItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches. When a view is missing and the code breaks out of
    // the block, id still holds the failing id, and the message after the block names it.
    missingId: {
      id = R.id.shift_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.shift_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.shift_time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.selected_shift_label;
      TextView selectedShiftLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectedShiftLabel == null) {
        break missingId;
      }

      id = R.id.flexible_slot_chip;
      ChipView flexibleSlotChip = ViewBindings.findChildViewById(rootView, id);
      if (flexibleSlotChip == null) {
        break missingId;
      }

      id = R.id.bonus_chip;
      ChipView bonusChip = ViewBindings.findChildViewById(rootView, id);
      if (bonusChip == null) {
        break missingId;
      }

      id = R.id.label_chip;
      ChipView labelChip = ViewBindings.findChildViewById(rootView, id);
      if (labelChip == null) {
        break missingId;
      }

      id = R.id.select_shift_button;
      TextView selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The root cast expects shift_item's root to
      // be a LinearLayout.
      return new ShiftItemBinding((LinearLayout) rootView, titleText, subtitleText, timeText,
          selectedShiftLabel, flexibleSlotChip, bonusChip, labelChip, selectButton);
    }
    // Example: if bonus_chip is absent, id is still R.id.bonus_chip. getResourceName turns it into
    // its full resource name (package, type and entry), and the exception reads "Missing required
    // view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
