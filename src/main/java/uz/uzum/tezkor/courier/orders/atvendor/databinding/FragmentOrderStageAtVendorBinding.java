/*
 * Wraps the at-vendor layout, whose root is a single ComposeView, in a ViewBinding: inflate builds
 * the view and passes it to bind, which casts it and keeps it as the root that getRoot returns.
 */
package uz.uzum.tezkor.courier.orders.atvendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import uz.uzum.tezkor.courier.orders.R;

/** Binds fragment_order_stage_at_vendor: the at-vendor screen is one ComposeView. */
public final class FragmentOrderStageAtVendorBinding implements ViewBinding {
  private final ComposeView rootView;

  private FragmentOrderStageAtVendorBinding(ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  public ComposeView getRoot() {
    return rootView;
  }

  public static FragmentOrderStageAtVendorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached, and the addView below attaches it only when asked,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_stage_at_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOrderStageAtVendorBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a ComposeView fails here with ClassCastException.
    return new FragmentOrderStageAtVendorBinding((ComposeView) rootView);
  }
}
