/*
 * Binding for the simple_frame layout that exposes only its FrameLayout root; there are no child
 * views to look up.
 */
package binding;

import resources.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class SimpleFrameBinding implements androidx.viewbinding.ViewBinding {
  private final android.widget.FrameLayout rootView;

  private SimpleFrameBinding(android.widget.FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  public static SimpleFrameBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so bind receives the frame itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.simple_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SimpleFrameBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FrameLayout.
    return new SimpleFrameBinding((android.widget.FrameLayout) rootView);
  }
}
