/*
 * Binding for the dual_text layout, whose root is itself a TextView. bind stores that same view
 * both as the root and as the public text field, so no child lookup is done.
 */
package binding;

import resources.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class DualTextBinding implements androidx.viewbinding.ViewBinding {
  private final android.widget.TextView rootView;

  public final TextView text;

  private DualTextBinding(android.widget.TextView rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public android.widget.TextView getRoot() {
    return rootView;
  }

  public static DualTextBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dual_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DualTextBinding bind(View rootView) {
    // The explicit null check gives a NullPointerException naming rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting throws ClassCastException when the root is not a TextView.
    android.widget.TextView text = (android.widget.TextView) rootView;
    return new DualTextBinding((android.widget.TextView) rootView, text);
  }
}
