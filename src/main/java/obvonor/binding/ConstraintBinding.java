/*
 * Implements ViewBinding over a ConstraintLayout, and getRoot hands back the layout held in its
 * one field.
 */
package obvonor.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintBinding implements ViewBinding {
    private ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
