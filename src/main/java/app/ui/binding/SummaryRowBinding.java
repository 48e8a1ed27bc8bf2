/*
 * Holds typed references to the views of the summary_row layout, whose root is a ConstraintLayout.
 * bind looks up seven required children, all under ids that match their field names, and throws on
 * the first one missing; inflate creates the layout and passes its root to bind. The fields are
 * final and set once in the private constructor, so a binding keeps pointing at the views it was
 * bound to.
 */
package app.ui.binding;

import app.courier.component.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SummaryRowBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView titleView;

    public final LinearLayout detailsLayout;

    public final TextView subtitleView;

    public final TextView priceView;

    public final TextView quantityView;

    public final TextView totalView;

    public final TextView noteView;

    private SummaryRowBinding(ConstraintLayout rootView, TextView titleView,
                              LinearLayout detailsLayout,
                              TextView subtitleView, TextView priceView, TextView quantityView,
                              TextView totalView,
                              TextView noteView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.detailsLayout = detailsLayout;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.quantityView = quantityView;
        this.totalView = totalView;
        this.noteView = noteView;
    }

    /**
     * Each nested check guards the next lookup, and id is reassigned just before each lookup so a
     * failure can report which view was missing.
     */
    public static SummaryRowBinding bind(View rootView) {
        int id = R.id.titleView;
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            id = R.id.detailsLayout;
            LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout != null) {
                id = R.id.subtitleView;
                TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                if (subtitleView != null) {
                    id = R.id.priceView;
                    TextView priceView = ViewBindings.findChildViewById(rootView, id);
                    if (priceView != null) {
                        id = R.id.quantityView;
                        TextView quantityView = ViewBindings.findChildViewById(rootView, id);
                        if (quantityView != null) {
                            id = R.id.totalView;
                            TextView totalView = ViewBindings.findChildViewById(rootView, id);
                            if (totalView != null) {
                                id = R.id.noteView;
                                TextView noteView = ViewBindings.findChildViewById(rootView, id);
                                if (noteView != null) {
                                    // Reached only when all seven lookups returned views; the cast
                                    // requires the root to be a ConstraintLayout.
                                    return new SummaryRowBinding((ConstraintLayout) rootView,
                                            titleView, detailsLayout, subtitleView, priceView,
                                            quantityView, totalView, noteView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the id of the failed lookup, so if priceView is missing the message names
        // priceView's resource rather than an earlier one.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources()
                .getResourceName(id));
    }

    public static SummaryRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
        // attachToRoot is false, so the call returns the inflated root rather than parent while
        // still using parent for layout parameters.
        View root = inflater.inflate(R.layout.summary_row, parent, false);
        if (attachToParent) {
            // Attaching by hand needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
