/*
 * Binds the constraint_icon_text layout, an image and a title under a ConstraintLayout root. bind
 * finds both by ID and throws a NullPointerException naming the first absent one; inflate creates
 * the layout detached from its parent before binding it.
 */
package obvonor.binding;

import app.payout.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintIconTextBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView image;

    public final TextView title;

    private ConstraintIconTextBinding(
            ConstraintLayout rootView,
            AppCompatImageView image,
            TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ConstraintIconTextBinding bind(View rootView) {
        // Tracks the last ID tried, so if image exists but title does not, the error names
        // R.id.title.
        int id;
        id = R.id.image;
        AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null)
                return new ConstraintIconTextBinding((ConstraintLayout)rootView, image, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ConstraintIconTextBinding inflate(
            LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind receives the layout's own root; addView attaches
        // it only when asked.
        View root = layoutInflater.inflate(R.layout.constraint_icon_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
