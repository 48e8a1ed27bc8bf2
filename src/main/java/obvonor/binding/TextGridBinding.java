/*
 * Binds the text_grid layout, five TextViews, by inflating it into a required parent and binding
 * that parent as root. bind resolves label, fourthText, secondText, thirdText and fifthText in
 * that order, which differs from the numeric order of the names, and throws a NullPointerException
 * naming the first one absent.
 */
package obvonor.binding;

import app.payout.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextGridBinding implements ViewBinding {
    /**
     * Not cast, so any view containing the five children can be bound.
     */
    private final View rootView;

    public final TextView label;

    public final TextView fourthText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fifthText;

    private TextGridBinding(
            View rootView,
            TextView label,
            TextView fourthText,
            TextView secondText,
            TextView thirdText,
            TextView fifthText) {
        this.rootView = rootView;
        this.label = label;
        this.fourthText = fourthText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fifthText = fifthText;
    }

    public static TextGridBinding bind(View rootView) {
        // Holds the ID of the current lookup. Because fourthText is checked before secondText, a
        // layout lacking both reports fourthText.
        int id;
        id = R.id.label;
        TextView label = ViewBindings.findChildViewById(rootView, id);
        if (label != null) {
            id = R.id.fourthText;
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText != null) {
                id = R.id.secondText;
                TextView secondText = ViewBindings.findChildViewById(rootView, id);
                if (secondText != null) {
                    id = R.id.thirdText;
                    TextView thirdText = ViewBindings.findChildViewById(rootView, id);
                    if (thirdText != null) {
                        id = R.id.fifthText;
                        TextView fifthText = ViewBindings.findChildViewById(rootView, id);
                        if (fifthText != null)
                            return new TextGridBinding(rootView, label, fourthText, secondText, thirdText, fifthText);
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

    public static TextGridBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views to parent, which is why parent must be non-null and is then
        // passed to bind.
        inflater.inflate(R.layout.text_grid, parent);
        return bind(parent);
    }
}
