/*
 * Binds a FrameLayout-rooted layout containing a ComposeView, four text views and a plain View
 * divider, exposing each as a public final field. inflate builds the tree from its layout
 * resource, optionally attaches it, and passes it to bind. bind resolves the six children in a
 * fixed order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException that names the first absent id.
 */
package layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import orders.di.OrderStageResources;

public final class FrameLayoutComposeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView captionText;

  /**
   * Looked up under the action_view id in bind. The id constant, not the field name, is what the
   * layout must match.
   */
  @NonNull
  public final ComposeView composeContainer;

  /**
   * Typed as plain View, so bind accepts any view class found under the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Parameters are in alphabetical order while bind looks views up in a different order. Four of
   * them are TextView, so swapped arguments compile and silently exchange two fields.
   */
  private FrameLayoutComposeBinding(@NonNull FrameLayout rootView, @NonNull TextView actionText,
      @NonNull TextView captionText, @NonNull ComposeView composeContainer, @NonNull View divider,
      @NonNull TextView titleText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.captionText = captionText;
    this.composeContainer = composeContainer;
    this.divider = divider;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameLayoutComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so only the layout params come from parent; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(OrderStageResources.layout.frame_layout_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameLayoutComposeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = OrderStageResources.id.frame_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = OrderStageResources.id.action_view;
      // The target type is ComposeView, so a different view class under action_view fails with
      // ClassCastException rather than the missing-view error.
      ComposeView composeContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeContainer == null) {
        break missingId;
      }

      id = OrderStageResources.id.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = OrderStageResources.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = OrderStageResources.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = OrderStageResources.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new FrameLayoutComposeBinding((FrameLayout) rootView, actionText, captionText,
          composeContainer, divider, titleText, valueText);
    }
    // Only reached by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
