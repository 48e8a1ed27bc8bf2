/*
 * Binds the shift_summary layout by inflating it into a required parent and using that parent as
 * root. bind finds icon, amount, title, details and description in that order. If any is missing
 * it stops at once and throws a NullPointerException with that view's resource name, so no binding
 * is built with null fields.
 */
package obvonor.binding;

import app.payout.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShiftSummaryBinding implements ViewBinding {
    /**
     * Plain View with no cast, so the root can be any view holding the five children.
     */
    private final View rootView;

    public final TextView amount;

    public final LinearLayout details;

    public final AppCompatImageView icon;

    private ShiftSummaryBinding(
            View rootView,
            AppCompatImageView icon,
            TextView amount,
            TextView title,
            LinearLayout details,
            TextView description) {
        this.rootView = rootView;
        this.icon = icon;
        this.amount = amount;
        this.title = title;
        this.details = details;
        this.description = description;
    }

    public static ShiftSummaryBinding bind(View rootView) {
        // Tracks the ID under lookup; for example, if description is the only view missing, the
        // thrown message names the description resource.
        int id;
        id = R.id.icon;
        AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.amount;
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount != null) {
                id = R.id.title;
                TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    id = R.id.details;
                    LinearLayout details = ViewBindings.findChildViewById(rootView, id);
                    if (details != null) {
                        id = R.id.description;
                        TextView description = ViewBindings.findChildViewById(rootView, id);
                        if (description != null)
                            return new ShiftSummaryBinding(rootView, icon, amount, title, details, description);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public final TextView title;

    public final TextView description;

    public static ShiftSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent the inflated views go into parent, so the return value is not
        // needed and parent is bound.
        inflater.inflate(R.layout.shift_summary, parent);
        return bind(parent);
    }
}
