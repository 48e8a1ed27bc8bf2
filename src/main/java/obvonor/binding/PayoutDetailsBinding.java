/*
 * Binds the payout_details layout, inflating it into a required parent and binding that parent as
 * root. bind resolves seven views in a fixed order (content, total, footer, amount, title, detail,
 * separator) and builds the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first one missing. The views are kept as public final fields for
 * callers to fill in.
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

import uz.uzum.tezkor.courier.payouts.details.shift.ui.ObvoNorDetailsOrderDetailWithSubtitleView;

public final class PayoutDetailsBinding implements ViewBinding {
    /**
     * Plain View, uncast, since the root is the parent passed to inflate or any view given to
     * bind.
     */
    private final View rootView;

    public final ObvoNorDetailsOrderDetailWithSubtitleView detail;

    public final LinearLayout footer;

    public final LinearLayout content;

    private PayoutDetailsBinding(
            View rootView,
            LinearLayout content,
            TextView total,
            LinearLayout footer,
            TextView amount,
            TextView title,
            ObvoNorDetailsOrderDetailWithSubtitleView detail,
            View separator) {
        this.rootView = rootView;
        this.content = content;
        this.total = total;
        this.footer = footer;
        this.amount = amount;
        this.title = title;
        this.detail = detail;
        this.separator = separator;
    }

    public static PayoutDetailsBinding bind(View rootView) {
        // Updated before each lookup so the failure message reports the view that broke the chain.
        // For example, a missing footer stops the chain at the third step with id equal to
        // R.id.footer.
        int id;
        id = R.id.content;
        LinearLayout content = ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            id = R.id.total;
            TextView total = ViewBindings.findChildViewById(rootView, id);
            if (total != null) {
                id = R.id.footer;
                LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
                if (footer != null) {
                    id = R.id.amount;
                    TextView amount = ViewBindings.findChildViewById(rootView, id);
                    if (amount != null) {
                        id = R.id.title;
                        TextView title = ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            id = R.id.detail;
                            ObvoNorDetailsOrderDetailWithSubtitleView detail = ViewBindings.findChildViewById(rootView, id);
                            if (detail != null) {
                                id = R.id.separator;
                                View separator = ViewBindings.findChildViewById(rootView, id);
                                if (separator != null)
                                    return new PayoutDetailsBinding(rootView, content, total, footer,
                                        amount, title, detail, separator);
                            }
                        }
                    }
                }
            }
        }
        // Only reached on a failed lookup; getResourceName yields the full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public final TextView title;

    public final View separator;

    public final TextView total;

    public final TextView amount;

    public static PayoutDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with a non-null parent attaches the layout's views to it, so the result is
        // ignored and parent itself is bound.
        inflater.inflate(R.layout.payout_details, parent);
        return bind(parent);
    }
}
