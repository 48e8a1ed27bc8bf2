/*
 * Binds the fragment_container layout, whose root must be a FragmentContainerView. inflate creates
 * the view and hands it to bind, which wraps the root without looking up any child views.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import resources.R;

public final class FragmentContainerBinding implements ViewBinding {
  private FragmentContainerView rootView;

  private FragmentContainerBinding(FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  public static FragmentContainerBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, so bind receives that
    // root rather than the parent in both cases.
    View root = inflater.inflate(R.layout.fragment_container, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentContainerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the root is a different view type.
    return new FragmentContainerBinding((FragmentContainerView) rootView);
  }
}
