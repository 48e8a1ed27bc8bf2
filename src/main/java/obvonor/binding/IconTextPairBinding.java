/*
 * Binds the icon_text_pair layout, which is inflated straight into a required parent. inflate adds
 * the layout's views to parent and then binds parent itself, so getRoot returns that parent rather
 * than a view of this layout. bind requires an icon, a subtitle and a title, and throws naming the
 * first one absent.
 */
package obvonor.binding;

import app.payout.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconTextPairBinding implements ViewBinding {
    /**
     * Typed as plain View and never cast, so any view holding the three children can serve as
     * root.
     */
    private final View rootView;

    public final AppCompatImageView icon;

    public final TextView subtitle;

    private IconTextPairBinding(
            View rootView,
            AppCompatImageView icon,
            TextView subtitle,
            TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    public static IconTextPairBinding bind(View rootView) {
        int id;
        id = R.id.icon;
        AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle != null) {
                id = R.id.title;
                TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null)
                    return new IconTextPairBinding(rootView, icon, subtitle, title);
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

    public static IconTextPairBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent. That is why parent cannot be null and why
        // bind is given parent instead of the inflate result.
        inflater.inflate(R.layout.icon_text_pair, parent);
        return bind(parent);
    }
}
