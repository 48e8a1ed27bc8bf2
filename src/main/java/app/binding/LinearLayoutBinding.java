/*
 * Wraps a layout whose root is a LinearLayout and binds no child views; inflate inflates without
 * attaching, adds the root to parent only when asked, then delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.res.AppResources;
import androidx.viewbinding.ViewBinding;

public final class LinearLayoutBinding implements ViewBinding {
  private final LinearLayout root;

  private LinearLayoutBinding(LinearLayout root) {
    this.root = root;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static LinearLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutResources.linearLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LinearLayoutBinding bind(View view) {
    // Null is rejected up front, while any other view that is not a LinearLayout fails at the cast
    // with ClassCastException.
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    return new LinearLayoutBinding((LinearLayout) view);
  }
}
