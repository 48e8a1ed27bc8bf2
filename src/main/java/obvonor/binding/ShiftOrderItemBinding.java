/*
 * Binds the shift_order_item layout, whose root is a LinearLayout holding a badge, title,
 * container, trailing icon and value. bind looks them up in that order and either returns a
 * binding with all five or throws a NullPointerException naming the first absent one. inflate
 * creates the layout detached, adds it to parent on request, and then binds it.
 */
package obvonor.binding;

import app.payout.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShiftOrderItemBinding implements ViewBinding {
    /**
     * Typed LinearLayout, so bind casts the root, and a root of another class fails with
     * ClassCastException once the lookups succeed.
     */
    private final LinearLayout rootView;

    public final AppCompatImageView badge;

    public final FrameLayout container;

    public final AppCompatImageView trailingIcon;

    private ShiftOrderItemBinding(
            LinearLayout rootView,
            AppCompatImageView badge,
            TextView title,
            FrameLayout container,
            AppCompatImageView trailingIcon,
            TextView value) {
        this.rootView = rootView;
        this.badge = badge;
        this.title = title;
        this.container = container;
        this.trailingIcon = trailingIcon;
        this.value = value;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public final TextView value;

    public static ShiftOrderItemBinding bind(View rootView) {
        // Holds the ID being looked up. For example, with badge, title and container present but
        // trailingIcon absent, the chain stops with id = R.id.trailingIcon.
        int id;
        id = R.id.badge;
        AppCompatImageView badge = ViewBindings.findChildViewById(rootView, id);
        if (badge != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.container;
                FrameLayout container = ViewBindings.findChildViewById(rootView, id);
                if (container != null) {
                    id = R.id.trailingIcon;
                    AppCompatImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
                    if (trailingIcon != null) {
                        id = R.id.value;
                        TextView value = ViewBindings.findChildViewById(rootView, id);
                        if (value != null)
                            return new ShiftOrderItemBinding((LinearLayout)rootView, badge, title, container,
                                trailingIcon, value);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final TextView title;

    public static ShiftOrderItemBinding inflate(
            LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout's own root rather than parent, and that root is
        // what the LinearLayout cast in bind receives. If attachToParent is true, parent must be
        // non-null.
        View root = layoutInflater.inflate(R.layout.shift_order_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
