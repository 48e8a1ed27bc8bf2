/*
 * Binds the constraint_details layout. bind looks up seven required child views by ID under a root
 * that must be a ConstraintLayout and stores them in public fields; inflate creates the layout
 * first and then binds it. Any absent child stops the bind with an exception naming that child's
 * resource, so callers never get a partly filled binding.
 */
package obvonor.binding;

import app.payout.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.uzum.tezkor.courier.payouts.details.shift.ui.ObvoNorDetailsOrderDetailWithSubtitleView;

public final class ConstraintDetailsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView amount;

    public final ObvoNorDetailsOrderDetailWithSubtitleView detail;

    public final LinearLayout header;

    /**
     * Private, so instances come only from bind after every view has been checked for null.
     */
    private ConstraintDetailsBinding(
            ConstraintLayout rootView,
            LinearLayout header,
            TextView note,
            TextView amount,
            TextView caption,
            TextView title,
            ObvoNorDetailsOrderDetailWithSubtitleView detail,
            View separator) {
        this.rootView = rootView;
        this.header = header;
        this.note = note;
        this.amount = amount;
        this.caption = caption;
        this.title = title;
        this.detail = detail;
        this.separator = separator;
    }

    public static ConstraintDetailsBinding bind(View rootView) {
        // Holds the ID of the lookup in progress, and a null result falls through with id
        // unchanged. For example, header found but note absent leaves R.id.note for the message.
        int id;
        id = R.id.header;
        LinearLayout header = ViewBindings.findChildViewById(rootView, id);
        if (header != null) {
            id = R.id.note;
            TextView note = ViewBindings.findChildViewById(rootView, id);
            if (note != null) {
                id = R.id.amount;
                TextView amount = ViewBindings.findChildViewById(rootView, id);
                if (amount != null) {
                    id = R.id.caption;
                    TextView caption = ViewBindings.findChildViewById(rootView, id);
                    if (caption != null) {
                        id = R.id.title;
                        TextView title = ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            id = R.id.detail;
                            ObvoNorDetailsOrderDetailWithSubtitleView detail = ViewBindings.findChildViewById(rootView, id);
                            if (detail != null) {
                                id = R.id.separator;
                                View separator = ViewBindings.findChildViewById(rootView, id);
                                // The root is cast only after all seven lookups succeed, so a root
                                // of another class fails with ClassCastException rather than with
                                // the missing-view message.
                                if (separator != null)
                                    return new ConstraintDetailsBinding((ConstraintLayout)rootView, header, note,
                                        amount, caption, title, detail, separator);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its package:type/entry name, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public final TextView note;

    public final View separator;

    public final TextView caption;

    public final TextView title;

    public static ConstraintDetailsBinding inflate(
            LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false uses parent only for layout params and returns the inflated root
        // itself, which is added by hand when attachToParent is set; a true flag needs a non-null
        // parent.
        View root = layoutInflater.inflate(R.layout.constraint_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
