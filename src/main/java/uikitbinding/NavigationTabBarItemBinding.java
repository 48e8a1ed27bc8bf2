/*
 * Binds the tab bar item's icon and label. The layout is a merge layout, so inflate adds its
 * children straight into the required parent and binds that parent, which then serves as the root.
 * bind throws a NullPointerException naming the first of the two ids it cannot find under the
 * root.
 */
package uikitbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uikit.R;

/**
 * Binding for navigation_tab_bar_item, a merge layout: inflate attaches the icon and the label to
 * the given parent, which is also the root.
 */
public final class NavigationTabBarItemBinding implements ViewBinding {
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final ImageView tabbarItemIcon;

  @NonNull
  public final TextView tabbarItemLabel;

  private NavigationTabBarItemBinding(@NonNull ViewGroup rootView, @NonNull ImageView tabbarItemIcon,
      @NonNull TextView tabbarItemLabel) {
    this.rootView = rootView;
    this.tabbarItemIcon = tabbarItemIcon;
    this.tabbarItemLabel = tabbarItemLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationTabBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Given a parent and no attach flag, inflate attaches the merged children directly to parent,
    // which is why parent cannot be null here.
    inflater.inflate(R.layout.navigation_tab_bar_item, parent);
    return bind(parent);
  }

  @NonNull
  public static NavigationTabBarItemBinding bind(@NonNull View rootView) {
    int id = R.id.tabbar_item_icon;
    ImageView tabbarItemIcon = ViewBindings.findChildViewById(rootView, id);
    if (tabbarItemIcon != null) {
      id = R.id.tabbar_item_label;
      TextView tabbarItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabbarItemLabel != null) {
        // rootView is cast to ViewGroup because it is the parent the children were merged into,
        // not a view of the layout itself.
        return new NavigationTabBarItemBinding((ViewGroup) rootView, tabbarItemIcon, tabbarItemLabel);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
