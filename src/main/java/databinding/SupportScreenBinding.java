/*
 * Binds the support screen: a LinearLayout root, a menu container, and a toolbar header that is an
 * included layout with its own binding. bind finds the header's root view and wraps it with
 * SupportToolbarHeaderBinding.bind before it looks for the menu; only then does it build the
 * screen binding. inflate creates the layout unattached and adds it to the parent when asked.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import courier.analytics.R;

/**
 * Binding for support_screen. The root view must be a LinearLayout.
 */
public final class SupportScreenBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final SupportToolbarHeaderBinding toolbarHeader;

    public final LinearLayout viewGroupMenu;

    private SupportScreenBinding(LinearLayout rootView, SupportToolbarHeaderBinding toolbarHeader,
                                 LinearLayout viewGroupMenu) {
        this.rootView = rootView;
        this.toolbarHeader = toolbarHeader;
        this.viewGroupMenu = viewGroupMenu;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SupportScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.support_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SupportScreenBinding bind(View rootView) {
        int id = R.id.toolbarHeader;
        View toolbarHeader = ViewBindings.findChildViewById(rootView, id);
        if (toolbarHeader != null) {
            // The nested bind runs before the menu is checked. A header without its toolbar view
            // therefore throws from the nested bind with the toolbar's id, even if the menu is
            // missing too.
            SupportToolbarHeaderBinding toolbarHeaderBinding = SupportToolbarHeaderBinding.bind(toolbarHeader);
            id = R.id.viewGroupMenu;
            LinearLayout viewGroupMenu = ViewBindings.findChildViewById(rootView, id);
            if (viewGroupMenu != null) {
                return new SupportScreenBinding((LinearLayout) rootView, toolbarHeaderBinding, viewGroupMenu);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
