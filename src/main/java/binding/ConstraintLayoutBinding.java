package binding;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A view binding for a {@link ConstraintLayout}. */
public final class ConstraintLayoutBinding implements androidx.viewbinding.ViewBinding {
  private ConstraintLayout rootLayout;

  /**
   * Implements the binding contract with only a root and exposes no child views.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
