/*
 * Gives typed access to the order cancelled dialog's views under a LinearLayout root: three text
 * views, a container for messages and two buttons. inflate builds the tree detached and adds it to
 * the parent only when asked. bind resolves the six IDs in a fixed order and throws a
 * NullPointerException naming the first one missing, so a returned binding holds all six views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import orderevents.plugin.R;
import uz.uzum.tezkor.uikit.view.PrimaryButton2;

/** Binding for order_cancelled_dialog. */
public final class OrderCancelledDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView orderIdView;

  @NonNull
  public final TextView vendorTitleView;

  @NonNull
  public final LinearLayout messagesContainer;

  @NonNull
  public final PrimaryButton2 primaryButton;

  @NonNull
  public final TextView secondaryButton;

  private OrderCancelledDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull TextView orderIdView, @NonNull TextView vendorTitleView,
      @NonNull LinearLayout messagesContainer, @NonNull PrimaryButton2 primaryButton,
      @NonNull TextView secondaryButton) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.orderIdView = orderIdView;
    this.vendorTitleView = vendorTitleView;
    this.messagesContainer = messagesContainer;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCancelledDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets layout params here; with attachToParent true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.order_cancelled_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCancelledDialogBinding bind(@NonNull View rootView) {
    // id starts at titleView, so a break at the first check reports it; each later step moves id
    // forward first.
    int id = R.id.titleView;
    missingId: {
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) break missingId;
      id = R.id.orderIdView;
      TextView orderIdView = ViewBindings.findChildViewById(rootView, id);
      if (orderIdView == null) break missingId;
      id = R.id.vendorTitleView;
      TextView vendorTitleView = ViewBindings.findChildViewById(rootView, id);
      if (vendorTitleView == null) break missingId;
      id = R.id.messagesContainer;
      // messagesContainer is looked up as a LinearLayout; a view of another type under this ID
      // throws ClassCastException on assignment.
      LinearLayout messagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (messagesContainer == null) break missingId;
      id = R.id.primaryButton;
      PrimaryButton2 primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) break missingId;
      id = R.id.secondaryButton;
      TextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) break missingId;
      // Reached only when all six lookups succeed; the root cast needs a LinearLayout.
      return new OrderCancelledDialogBinding((LinearLayout) rootView, titleView, orderIdView,
          vendorTitleView, messagesContainer, primaryButton, secondaryButton);
    }
    // Example: with messagesContainer absent, the first three lookups succeed, id is left on
    // messagesContainer, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
