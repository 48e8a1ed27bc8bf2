package app.ui.binding2;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding whose only member returns its private FrameLayout root.
 */
public final class FrameLayoutBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
