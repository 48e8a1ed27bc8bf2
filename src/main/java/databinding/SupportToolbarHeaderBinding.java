/*
 * Wraps an included toolbar header whose FrameLayout root holds one ToolbarView2. It has only
 * bind, so it is built from a root that already exists, as SupportScreenBinding does for its
 * header.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import courier.analytics.R;
import uz.uzum.tezkor.uikit.view.ToolbarView2;

/**
 * Binding for support_toolbar_header. The root view must be a FrameLayout.
 */
public final class SupportToolbarHeaderBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ToolbarView2 toolbarView;

    private SupportToolbarHeaderBinding(FrameLayout rootView, ToolbarView2 toolbarView) {
        this.rootView = rootView;
        this.toolbarView = toolbarView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static SupportToolbarHeaderBinding bind(View rootView) {
        int id = R.id.toolbarView;
        ToolbarView2 toolbarView = ViewBindings.findChildViewById(rootView, id);
        if (toolbarView != null) {
            // The root is cast only after the toolbar is found; a root that is not a FrameLayout
            // fails here with a ClassCastException.
            return new SupportToolbarHeaderBinding((FrameLayout) rootView, toolbarView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
