/*
 * Binds the included_row layout by inflating it into a required parent and binding that parent as
 * the root. bind looks up divider, content and label in that order and throws a
 * NullPointerException naming the first that is absent.
 */
package obvonor.binding;

import app.payout.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludedRowBinding implements ViewBinding {
    /**
     * Not cast to any layout class, so bind accepts any root view that contains the three
     * children.
     */
    private final View rootView;

    public final View divider;

    public final LinearLayout content;

    public final TextView label;

    private IncludedRowBinding(
            View rootView,
            View divider,
            LinearLayout content,
            TextView label) {
        this.rootView = rootView;
        this.divider = divider;
        this.content = content;
        this.label = label;
    }

    public static IncludedRowBinding bind(View rootView) {
        // If divider and content resolve but label does not, id still holds R.id.label when the
        // lookups end, so the message names label.
        int id;
        id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content != null) {
                id = R.id.label;
                TextView label = ViewBindings.findChildViewById(rootView, id);
                if (label != null)
                    return new IncludedRowBinding(rootView, divider, content, label);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static IncludedRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views to parent, so the lookups in bind search parent and getRoot
        // returns it.
        inflater.inflate(R.layout.included_row, parent);
        return bind(parent);
    }
}
