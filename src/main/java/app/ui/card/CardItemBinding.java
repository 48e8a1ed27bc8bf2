/*
 * Binds the four child views of a card layout whose root is a FrameLayout. inflate inflates the
 * layout without attaching it, optionally adds it to the parent, and then calls bind. bind looks
 * up each child by ID and stores the views in public final fields. The lookups are nested, so the
 * first missing view ends the search, and its ID is named in the NullPointerException.
 */
package app.ui.card;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import uz.uzum.tezkor.uikit.view.PrimaryButton2;

public final class CardItemBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView titleText;
    public final PrimaryButton2 actionButton;
    public final FrameLayout contentLayout;
    public final TextView subtitleText;

    private CardItemBinding(FrameLayout rootView, TextView titleText, PrimaryButton2 actionButton, FrameLayout contentLayout, TextView subtitleText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
    }

    public static CardItemBinding bind(View view) {
        // id is reused for every lookup, so after a failed check it still holds the ID that was
        // not found, and the error message names that ID.
        int id = app.card.R.id.title_text;
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
        if (titleText != null) {

            id = app.card.R.id.action_button;
            PrimaryButton2 actionButton = (PrimaryButton2) ViewBindings.findChildViewById(view, id);
            if (actionButton != null) {

                id = app.card.R.id.content_layout;
                FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (contentLayout != null) {

                    id = app.card.R.id.subtitle_text;
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (subtitleText != null) {
                        // The cast requires the bound view itself to be a FrameLayout; any other
                        // root type throws ClassCastException here.
                        return new CardItemBinding((FrameLayout) view,
                          titleText, actionButton, contentLayout, subtitleText);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, inflate returns the inflated root rather than parent, which
        // is the view bind needs; attaching is then done by hand below.
        View root = inflater.inflate(app.card.R.layout.card_item_action, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
