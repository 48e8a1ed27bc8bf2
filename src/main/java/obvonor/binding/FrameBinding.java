/*
 * Binds the frame layout, whose only part is its FrameLayout root. bind checks the view for null
 * and casts it; inflate creates the layout detached, optionally adds it to parent, then binds it.
 */
package obvonor.binding;

import app.payout.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
    private final FrameLayout rootView;

    private FrameBinding(
            FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static FrameBinding bind(View rootView) {
        // No child lookups are made, so this null check is the only test before the FrameLayout
        // cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FrameBinding((FrameLayout) rootView);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FrameBinding inflate(
            LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
