package app.ui.binding2;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentContainerBinding implements ViewBinding {
  private FragmentContainerView rootView;

  /**
   * Narrows ViewBinding's return type to FragmentContainerView, so callers need no cast.
   */
  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }
}
