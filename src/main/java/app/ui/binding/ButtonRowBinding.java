/*
 * Holds typed references to the views of the button_row layout, whose root is a LinearLayout.
 * inflate creates the layout and hands its root to bind, which looks up six required children by
 * id and fails on the first one it cannot find. Several fields are named differently from the ids
 * used to find them: titleView comes from labelView, actionButton from textButton, iconView from
 * imageView, contentLayout from containerLayout and footerView from noteView.
 */
package app.ui.binding;

import app.courier.component.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import uz.uzum.tezkor.uikit.view.ButtonNoBackground;
import uz.uzum.tezkor.uikit.view.PrimaryButton2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonRowBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView titleView;

    public final ButtonNoBackground actionButton;

    public final AppCompatImageView iconView;

    public final ConstraintLayout contentLayout;

    public final PrimaryButton2 primaryButton;

    public final TextView footerView;

    private ButtonRowBinding(LinearLayout rootView, TextView titleView,
                             ButtonNoBackground actionButton,
                             AppCompatImageView iconView, ConstraintLayout contentLayout,
                             PrimaryButton2 primaryButton, TextView footerView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.primaryButton = primaryButton;
        this.footerView = footerView;
    }

    /**
     * Lookups run in a fixed order and id is updated before each one, so when a view is missing,
     * id still holds that view's id and the exception message names it by its resource name.
     */
    public static ButtonRowBinding bind(View rootView) {
        int id = R.id.labelView;
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            id = R.id.textButton;
            ButtonNoBackground actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton != null) {
                id = R.id.imageView;
                AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
                if (iconView != null) {
                    id = R.id.containerLayout;
                    ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                    if (contentLayout != null) {
                        id = R.id.primaryButton;
                        PrimaryButton2 primaryButton = ViewBindings.findChildViewById(rootView, id);
                        if (primaryButton != null) {
                            id = R.id.noteView;
                            TextView footerView = ViewBindings.findChildViewById(rootView, id);
                            if (footerView != null) {
                                // The cast needs the passed view to be a LinearLayout; any other
                                // root type throws ClassCastException here.
                                return new ButtonRowBinding((LinearLayout) rootView, titleView,
                                        actionButton, iconView, contentLayout, primaryButton,
                                        footerView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources()
                .getResourceName(id));
    }

    public static ButtonRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                           boolean attachToParent) {
        // Passing parent with attachToRoot false applies the parent's layout parameters but still
        // returns the inflated root rather than the parent, so bind gets the layout's own root.
        View root = inflater.inflate(R.layout.button_row, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation, so parent must be non-null whenever
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
