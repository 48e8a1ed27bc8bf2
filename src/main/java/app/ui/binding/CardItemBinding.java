/*
 * Holds typed references to the views of the card_item layout, whose root is a ConstraintLayout.
 * bind finds six required children in turn and throws as soon as one is missing; inflate creates
 * the layout and passes its root to bind. The field subtitleView is found by the id labelView,
 * while the other fields share their id names.
 */
package app.ui.binding;

import app.courier.component.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialTextView titleView;

    public final TextView subtitleView;

    public final AppCompatImageView iconView;

    public final TextView descriptionView;

    public final AppCompatImageView arrowView;

    public final TextView badgeView;

    private CardItemBinding(ConstraintLayout rootView, MaterialTextView titleView,
                            TextView subtitleView, AppCompatImageView iconView,
                            TextView descriptionView, AppCompatImageView arrowView,
                            TextView badgeView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.descriptionView = descriptionView;
        this.arrowView = arrowView;
        this.badgeView = badgeView;
    }

    /**
     * titleView is declared as a MaterialTextView, so the view under R.id.titleView must be one
     * for the assignment to succeed.
     */
    public static CardItemBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so if the chain stops early the thrown
        // message names the first missing view.
        int id = R.id.titleView;
        MaterialTextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            id = R.id.labelView;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView != null) {
                id = R.id.iconView;
                AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
                if (iconView != null) {
                    id = R.id.descriptionView;
                    TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
                    if (descriptionView != null) {
                        id = R.id.arrowView;
                        AppCompatImageView arrowView = ViewBindings.findChildViewById(rootView, id);
                        if (arrowView != null) {
                            id = R.id.badgeView;
                            TextView badgeView = ViewBindings.findChildViewById(rootView, id);
                            if (badgeView != null) {
                                // A root that is not a ConstraintLayout makes this cast throw
                                // ClassCastException.
                                return new CardItemBinding((ConstraintLayout) rootView, titleView,
                                        subtitleView, iconView, descriptionView, arrowView,
                                        badgeView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources()
                .getResourceName(id));
    }

    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout parameters
        // and returns the root itself, which is what bind needs.
        View root = inflater.inflate(R.layout.card_item, parent, false);
        // When attachToParent is true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
