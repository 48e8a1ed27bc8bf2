/*
 * Gives typed access to the message bottom sheet's six views under a FrameLayout root. inflate
 * builds the tree detached and adds it to the parent only when asked. bind then resolves the IDs
 * in a fixed order: close button, container, title, message, then the two buttons. The first
 * lookup that returns null stops the walk and a NullPointerException naming that ID is thrown, so
 * a returned binding has every field set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;
import uz.uzum.tezkor.uikit.view.PrimaryButton2;

/**
 * The views of the message bottom sheet: close button, title, message and up to two buttons.
 */
public final class MessageBottomSheetBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView closeButton;

  public final LinearLayout container;

  public final TextView title;

  public final TextView message;

  public final PrimaryButton2 primaryButton;

  public final TextView secondaryButton;

  private MessageBottomSheetBinding(FrameLayout rootView, ImageView closeButton, LinearLayout container,
      TextView title, TextView message, PrimaryButton2 primaryButton, TextView secondaryButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.container = container;
    this.title = title;
    this.message = message;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static MessageBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // If given, parent only sets the root's layout params; it must be non-null when attachToParent
    // is true because of the addView call.
    View root = inflater.inflate(R.layout.message_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageBottomSheetBinding bind(View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so the error path after the block always reads the ID
      // that failed.
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }
      id = R.id.primaryButton;
      PrimaryButton2 primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }
      id = R.id.secondaryButton;
      TextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }
      // Reached only after all six checks pass; the root cast needs a FrameLayout.
      return new MessageBottomSheetBinding((FrameLayout) rootView, closeButton, container, title, message,
          primaryButton, secondaryButton);
    }
    // Example: if the layout lacks secondaryButton, the first five lookups succeed, id ends on
    // secondaryButton, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
