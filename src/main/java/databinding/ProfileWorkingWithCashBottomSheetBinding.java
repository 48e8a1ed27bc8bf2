/*
 * Binds the five views of the profile_working_with_cash_bottom_sheet layout to typed fields: the
 * container, the close button, the cash text and two more buttons. inflate creates the layout and
 * delegates to bind, which looks each view up in order and throws, naming the first absent one, so
 * a returned binding has every field set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import uz.uzum.tezkor.uikit.view.PrimaryButton2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import profilescreen.R;

/**
 * The views of the profile's working-with-cash sheet (layout profile_working_with_cash_bottom_sheet).
 */
public final class ProfileWorkingWithCashBottomSheetBinding implements ViewBinding {
  private final View rootView;

  /**
   * container, closeButton and confirmButton are typed as View, so the layout only has to supply
   * views with those ids. cashInfoText and refillBalanceButton must match their declared classes.
   */
  public final View container;
  public final View closeButton;
  public final TextView cashInfoText;
  public final PrimaryButton2 refillBalanceButton;
  public final View confirmButton;

  private ProfileWorkingWithCashBottomSheetBinding(View rootView, View container, View closeButton, TextView cashInfoText, PrimaryButton2 refillBalanceButton, View confirmButton) {
    this.rootView = rootView;
    this.container = container;
    this.closeButton = closeButton;
    this.cashInfoText = cashInfoText;
    this.refillBalanceButton = refillBalanceButton;
    this.confirmButton = confirmButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ProfileWorkingWithCashBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done separately below,
    // only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_working_with_cash_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileWorkingWithCashBottomSheetBinding bind(View rootView) {
    int id;
    // If container and closeButton resolve but cashInfoText is absent, the break leaves id set to
    // cashInfoText, the last two lookups are skipped, and the exception names cashInfoText.
    missingId: {
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.closeButton;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.cashInfoText;
      TextView cashInfoText = ViewBindings.findChildViewById(rootView, id);
      if (cashInfoText == null) {
        break missingId;
      }
      id = R.id.refillBalanceButton;
      PrimaryButton2 refillBalanceButton = ViewBindings.findChildViewById(rootView, id);
      if (refillBalanceButton == null) {
        break missingId;
      }
      id = R.id.confirmButton;
      View confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      // The root goes in uncast apart from the no-op (View), so any root class is accepted once
      // all five children are found.
      return new ProfileWorkingWithCashBottomSheetBinding((View) rootView, container, closeButton, cashInfoText, refillBalanceButton, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
