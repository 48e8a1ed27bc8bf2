/*
 * Binds the message dialog's title, body and two buttons under a LinearLayout root. inflate builds
 * the tree detached and attaches it to the parent on request. bind resolves the four IDs in order
 * and throws a NullPointerException naming the first missing one, so a returned binding has all
 * fields set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;
import uz.uzum.tezkor.uikit.view.PrimaryButton2;

/**
 * The views of the message dialog: title, body and up to two buttons.
 */
public final class MessageDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView title;

  public final TextView dialogBody;

  public final PrimaryButton2 primaryButton;

  public final TextView secondaryButton;

  private MessageDialogBinding(LinearLayout rootView, TextView title, TextView dialogBody,
      PrimaryButton2 primaryButton, TextView secondaryButton) {
    this.rootView = rootView;
    this.title = title;
    this.dialogBody = dialogBody;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MessageDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call; parent only supplies layout params, and it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageDialogBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.dialogBody;
      TextView dialogBody = ViewBindings.findChildViewById(rootView, id);
      if (dialogBody == null) {
        break missingId;
      }
      id = R.id.primaryButton;
      // A view of a type other than PrimaryButton2 under this ID throws ClassCastException at this
      // assignment.
      PrimaryButton2 primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }
      id = R.id.secondaryButton;
      TextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }
      // The root must be a LinearLayout for this cast.
      return new MessageDialogBinding((LinearLayout) rootView, title, dialogBody, primaryButton, secondaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
