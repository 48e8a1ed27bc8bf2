/*
 * View binding for a row whose root is a single TextView, exposed both as the root and as
 * textView.
 */
package app.courier.shiftbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uz.uzum.tezkor.courier.shift_selection.R;

/**
 * Binds R.layout.item_text: a row that is one text view, the root itself.
 */
public final class ItemTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private ItemTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
    // textView and rootView are the same object, because the layout has no child views to look up.
    this.textView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException when the given view is not a TextView, for example a view
    // inflated from another layout.
    return new ItemTextBinding((TextView) rootView);
  }
}
