/*
 * View binding for an empty list row: inflate and bind both return a wrapper whose only member is
 * the root view.
 */
package app.courier.shiftbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uz.uzum.tezkor.courier.shift_selection.R;

/**
 * Binds R.layout.item_blank: an empty row that only takes space.
 */
public final class ItemBlankBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemBlankBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and then adds the view by hand, so root stays the
    // inflated row and not the parent. When attachToParent is true, a null parent throws here.
    View root = inflater.inflate(R.layout.item_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlankBinding bind(@NonNull View rootView) {
    // Checked at run time as well, because Java callers are not stopped by @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemBlankBinding((View) rootView);
  }
}
