/*
 * Binds the frame_with_list layout, a FrameLayout root holding a LinearLayout with ID list. bind
 * requires that child, and inflate builds the layout before binding it.
 */
package obvonor.binding;

import app.payout.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrameWithListBinding implements ViewBinding {
    private final FrameLayout rootView;

    private FrameWithListBinding(
            FrameLayout rootView,
            LinearLayout list) {
        this.rootView = rootView;
        this.list = list;
    }

    public static FrameWithListBinding bind(View rootView) {
        int id;
        // With a single lookup, the only path to the throw leaves id at R.id.list, so that is the
        // name reported.
        id = R.id.list;
        LinearLayout list = ViewBindings.findChildViewById(rootView, id);
        if (list != null)
            return new FrameWithListBinding((FrameLayout)rootView, list);
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public final LinearLayout list;

    public static FrameWithListBinding inflate(
            LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout root, which bind casts to
        // FrameLayout; it is added to parent only when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.frame_with_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
