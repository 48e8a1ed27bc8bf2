/*
 * Binds the no-active-orders layout to typed fields, either by inflating it or by wrapping a view
 * that is already inflated. inflate always inflates without attaching and adds the root to the
 * parent only when asked. Both paths end in bind, which looks up the four child views by id and
 * throws if any is absent. The root is cast to LinearLayout, so the layout's top view must be one.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import resources.R;
import uz.uzum.tezkor.uikit.view.PrimaryButton2;

/**
 * Binds fragment_no_active_orders: the no-active-orders screen's texts, banner and button.
 */
public final class FragmentNoActiveOrdersBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final AppCompatImageView bannerView;
  public final TextView subtitleText;
  public final TextView descriptionText;
  public final PrimaryButton2 startingPointsButton;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentNoActiveOrdersBinding(LinearLayout rootView, AppCompatImageView bannerView,
      TextView subtitleText, TextView descriptionText, PrimaryButton2 startingPointsButton) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.startingPointsButton = startingPointsButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentNoActiveOrdersBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, LayoutInflater would return the parent instead of the new view.
    // Passing false keeps the root in hand. When attachToParent is true, the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_no_active_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNoActiveOrdersBinding bind(View rootView) {
    // findChildViewById searches below rootView and returns null, rather than throwing, when no
    // view has the id.
    AppCompatImageView bannerView = ViewBindings.findChildViewById(rootView, R.id.bannerView);
    TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitleText);
    TextView descriptionText = ViewBindings.findChildViewById(rootView, R.id.descriptionText);
    PrimaryButton2 startingPointsButton =
        ViewBindings.findChildViewById(rootView, R.id.startingPointsButton);
    // One missing view is enough to fail. For example, a layout variant without descriptionText
    // throws here, and the message names the layout, not the id.
    if (bannerView == null || subtitleText == null || descriptionText == null
        || startingPointsButton == null) {
      throw new NullPointerException("Missing required view in fragment_no_active_orders");
    }
    // If the root is not a LinearLayout, the cast throws ClassCastException.
    return new FragmentNoActiveOrdersBinding((LinearLayout) rootView, bannerView, subtitleText,
        descriptionText, startingPointsButton);
  }
}
