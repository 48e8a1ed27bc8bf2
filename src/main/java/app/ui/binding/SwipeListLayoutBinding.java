/*
 * Holds typed references to the views of the swipe_list_layout layout, whose root is a
 * FrameLayoutWithToolbar. bind finds six required descendants by id and throws on the first
 * missing one. The root itself is not looked up: it is cast and stored twice, as the private root
 * and as the public toolbar field. inflate creates the layout and passes its root to bind.
 */
package app.ui.binding;

import app.courier.component.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import uz.uzum.tezkor.uikit.recycler.TezkorVerticalRecyclerView;
import uz.uzum.tezkor.uikit.view.ButtonNoBackground;
import uz.uzum.tezkor.uikit.view.FrameLayoutWithToolbar;
import uz.uzum.tezkor.uikit.view.PrimaryButton2;
import uz.uzum.tezkor.uikit.view.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SwipeListLayoutBinding implements ViewBinding {
    /**
     * The same object as toolbar; getRoot returns it.
     */
    private final FrameLayoutWithToolbar rootView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final LinearLayout contentLayout;

    /**
     * Not a child view: it is the root passed to bind, so toolbar and getRoot() refer to the same
     * object.
     */
    public final FrameLayoutWithToolbar toolbar;

    public final ProgressBar progressBar;

    public final TezkorVerticalRecyclerView recyclerView;

    public final PrimaryButton2 actionButton;

    public final FrameLayout emptyView;

    public final ButtonNoBackground secondaryButton;

    private SwipeListLayoutBinding(FrameLayoutWithToolbar rootView,
                                   SwipeRefreshLayout swipeRefreshLayout,
                                   LinearLayout contentLayout, FrameLayoutWithToolbar toolbar,
                                   ProgressBar progressBar,
                                   TezkorVerticalRecyclerView recyclerView,
                                   PrimaryButton2 actionButton,
                                   FrameLayout emptyView,
                                   ButtonNoBackground secondaryButton) {
        this.rootView = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.emptyView = emptyView;
        this.secondaryButton = secondaryButton;
    }

    public static SwipeListLayoutBinding bind(View rootView) {
        int id = R.id.swipeRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (swipeRefreshLayout != null) {
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                // The toolbar needs no lookup because it is the root; the cast throws
                // ClassCastException for any other root type, and it runs only after
                // swipeRefreshLayout and contentLayout were found.
                FrameLayoutWithToolbar toolbar;
                toolbar = (FrameLayoutWithToolbar) rootView;
                id = R.id.progressBar;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = R.id.recyclerView;
                    TezkorVerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        // id is set before every lookup, so a missing actionButton leaves
                        // R.id.actionButton in id for the error message below.
                        id = R.id.actionButton;
                        PrimaryButton2 actionButton = ViewBindings.findChildViewById(rootView, id);
                        if (actionButton != null) {
                            id = R.id.emptyView;
                            FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
                            if (emptyView != null) {
                                id = R.id.secondaryButton;
                                ButtonNoBackground secondaryButton = ViewBindings.findChildViewById(rootView, id);
                                if (secondaryButton != null) {
                                    // The root appears twice in this constructor call, filling
                                    // both rootView and toolbar.
                                    return new SwipeListLayoutBinding(toolbar, swipeRefreshLayout,
                                            contentLayout,
                                            toolbar, progressBar, recyclerView, actionButton,
                                            emptyView, secondaryButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the stored id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources()
                .getResourceName(id));
    }

    public static SwipeListLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is false, so the inflated root rather than parent is returned and given to
        // bind, while parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.swipe_list_layout, parent, false);
        if (attachToParent) {
            // Attaching by hand needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayoutWithToolbar getRoot() {
        return rootView;
    }
}
