/*
 * Finds the card, the message, the confirm button and the cancel button of the dialog layout under
 * one root and keeps them as typed fields. inflate builds the layout without attaching it, adds it
 * to parent only when attachToParent is true, and passes it to bind. bind looks the views up in a
 * fixed order: card, message, confirm, cancel. On the first absent view it throws a
 * NullPointerException naming that id.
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
 * The views of the profile screen's logout confirmation dialog (layout working_with_cash_dialog).
 */
public final class WorkingWithCashDialogBinding implements ViewBinding {
  private final View rootView;

  /**
   * Kept as a plain View, so a view of any type with this id is accepted.
   */
  public final View dialogCard;
  public final TextView messageText;
  /**
   * Typed as PrimaryButton2, so a view with this id of another type fails at its assignment in
   * bind with a ClassCastException.
   */
  public final PrimaryButton2 confirmButton;
  public final TextView cancelButton;

  private WorkingWithCashDialogBinding(View rootView, View dialogCard, TextView messageText, PrimaryButton2 confirmButton, TextView cancelButton) {
    this.rootView = rootView;
    this.dialogCard = dialogCard;
    this.messageText = messageText;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static WorkingWithCashDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.working_with_cash_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WorkingWithCashDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.dialogCard;
      View dialogCard = ViewBindings.findChildViewById(rootView, id);
      if (dialogCard == null) {
        break missingId;
      }
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }
      id = R.id.confirmButton;
      PrimaryButton2 confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      return new WorkingWithCashDialogBinding((View) rootView, dialogCard, messageText, confirmButton, cancelButton);
    }
    // Reached only through a break, with id left at the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
