/*
 * Inflates menu_item_view into a required parent and binds its icon, title and subtitle, using the
 * parent as root. bind sets id before each lookup inside a labelled block. The first null result
 * breaks out with id naming that view, and the code below throws a NullPointerException with its
 * resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uikit.R;

/**
 * The views of a menu row (icon, title, subtitle), merged into the MenuItemView that inflates them.
 */
public final class MenuItemViewBinding implements ViewBinding {
  private final View rootView;

  public final ImageView menuItemIcon;

  public final TextView menuItemTitle;

  public final TextView menuItemSubtitle;

  private MenuItemViewBinding(View rootView, ImageView menuItemIcon, TextView menuItemTitle,
      TextView menuItemSubtitle) {
    this.rootView = rootView;
    this.menuItemIcon = menuItemIcon;
    this.menuItemTitle = menuItemTitle;
    this.menuItemSubtitle = menuItemSubtitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static MenuItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", as the views need a parent to
    // attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.menu_item_view, parent);
    return bind(parent);
  }

  public static MenuItemViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.menuItemIcon;
      ImageView menuItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuItemIcon == null) {
        break missingId;
      }
      id = R.id.menuItemTitle;
      TextView menuItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuItemTitle == null) {
        break missingId;
      }
      id = R.id.menuItemSubtitle;
      TextView menuItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (menuItemSubtitle == null) {
        break missingId;
      }
      // The root is stored as a plain View with no cast, so bind accepts any root that holds all
      // three IDs.
      return new MenuItemViewBinding(rootView, menuItemIcon, menuItemTitle, menuItemSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
