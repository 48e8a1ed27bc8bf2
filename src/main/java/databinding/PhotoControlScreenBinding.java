/*
 * Gives typed access to the root of the photo_control_screen layout, with no child views bound;
 * inflate builds the layout and passes its root to bind, which only casts it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import fentenor.R;

/**
 * Binding for photo_control_screen. The root view must be a FrameLayout.
 */
public final class PhotoControlScreenBinding implements ViewBinding {
    private final FrameLayout rootView;

    private PhotoControlScreenBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static PhotoControlScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.photo_control_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PhotoControlScreenBinding bind(View rootView) {
        // No child lookup happens, so the only failure here is a ClassCastException when the root
        // is not a FrameLayout.
        return new PhotoControlScreenBinding((FrameLayout) rootView);
    }
}
