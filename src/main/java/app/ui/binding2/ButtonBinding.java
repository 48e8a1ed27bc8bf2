/*
 * Binding that exposes a root ConstraintLayout through getRoot and a PrimaryButton2 through a
 * public, mutable field.
 */
package app.ui.binding2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uz.uzum.tezkor.uikit.view.PrimaryButton2;

public final class ButtonBinding implements ViewBinding {
  private ConstraintLayout rootView;

  public PrimaryButton2 button;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
