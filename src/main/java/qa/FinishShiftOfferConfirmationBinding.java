/*
 * Finds the separator, warning text and cancel and confirm buttons of
 * finish_shift_offer_confirmation and keeps them in final fields beside the LinearLayout root.
 * inflate creates the view tree and delegates to bind. bind checks each id in turn through nested
 * ifs, so a binding is built only when all four views exist, and any absent one ends in a
 * NullPointerException.
 */
package qa;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.shift.offer.R;
import uz.uzum.tezkor.uikit.view.PrimaryButton2;

/**
 * Binding for finish_shift_offer_confirmation: the active orders warning and the confirm and
 * cancel buttons.
 */
public final class FinishShiftOfferConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View aboveActiveOrdersDisclaimerSeparator;

  @NonNull
  public final TextView activeOrdersDisclaimer;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final PrimaryButton2 confirmButton;

  private FinishShiftOfferConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull View aboveActiveOrdersDisclaimerSeparator, @NonNull TextView activeOrdersDisclaimer,
      @NonNull TextView cancelButton, @NonNull PrimaryButton2 confirmButton) {
    this.rootView = rootView;
    this.aboveActiveOrdersDisclaimerSeparator = aboveActiveOrdersDisclaimerSeparator;
    this.activeOrdersDisclaimer = activeOrdersDisclaimer;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinishShiftOfferConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // While attachToParent is false, the parent is used only for layout parameters, so root is the
    // inflated layout's own root; attaching happens on the next line.
    View root = inflater.inflate(R.layout.finish_shift_offer_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinishShiftOfferConfirmationBinding bind(@NonNull View rootView) {
    // Ids are checked in alphabetical order. If both cancel_button and confirm_button are absent,
    // id still holds cancel_button when the lookups stop, so that is the one named.
    int id = R.id.above_active_orders_disclaimer_separator;
    View aboveActiveOrdersDisclaimerSeparator = ViewBindings.findChildViewById(rootView, id);
    if (aboveActiveOrdersDisclaimerSeparator != null) {
      id = R.id.active_orders_disclaimer;
      TextView activeOrdersDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (activeOrdersDisclaimer != null) {
        id = R.id.cancel_button;
        TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
        if (cancelButton != null) {
          id = R.id.confirm_button;
          PrimaryButton2 confirmButton = ViewBindings.findChildViewById(rootView, id);
          if (confirmButton != null) {
            return new FinishShiftOfferConfirmationBinding((LinearLayout) rootView,
                aboveActiveOrdersDisclaimerSeparator, activeOrdersDisclaimer, cancelButton, confirmButton);
          }
        }
      }
    }
    // getResourceName turns the integer id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
