/*
 * Binds a FrameLayout-rooted layout holding a PrimaryButton2 and two text views, exposing them as
 * public final fields. inflate creates the tree detached, adds it to parent on request, then
 * delegates to bind. bind looks up the three children in order and throws on the first missing id.
 */
package layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import orders.di.OrderStageResources;

import uz.uzum.tezkor.uikit.view.PrimaryButton2;

public final class FrameLayoutButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Resolved in bind from the action_view id. FrameLayoutComposeBinding reads a ComposeView from
   * that same id constant, so each layout must declare the view with the type its own binding
   * expects.
   */
  @NonNull
  public final PrimaryButton2 actionButton;

  /**
   * Resolved from the action_text id, not from an id named after the field.
   */
  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView titleText;

  private FrameLayoutButtonBinding(@NonNull FrameLayout rootView,
      @NonNull PrimaryButton2 actionButton, @NonNull TextView footerText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.footerText = footerText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameLayoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView is called on it
    // directly.
    View root = inflater.inflate(OrderStageResources.layout.frame_layout_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameLayoutButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = OrderStageResources.id.button_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = OrderStageResources.id.action_view;
      PrimaryButton2 actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = OrderStageResources.id.action_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a FrameLayout.
      return new FrameLayoutButtonBinding((FrameLayout) rootView, actionButton, footerText,
          titleText);
    }
    // id still holds the value from the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
