/*
 * Binds a layout whose root is itself a ComposeView, so the binding has no child fields and
 * exposes only that root. The screen sets its Compose content on that root. inflate adds the view
 * to the parent after inflating when asked, then defers to bind.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import uz.uzum.tezkor.courier.orders.R;

/** Binds order_stage_on_way_to_vendor: the on-way-to-vendor screen is one ComposeView. */
public final class OrderStageOnWayToVendorBinding implements ViewBinding {
  private final ComposeView rootView;

  private OrderStageOnWayToVendorBinding(ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  public ComposeView getRoot() {
    return rootView;
  }

  public static OrderStageOnWayToVendorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_stage_on_way_to_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderStageOnWayToVendorBinding bind(View rootView) {
    // A null root fails here with a message naming the argument. A root of any other type passes
    // this check and fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new OrderStageOnWayToVendorBinding((ComposeView) rootView);
  }
}
