/*
 * Binds the photo control intro screen under a LinearLayout root: its included toolbar as a nested
 * SupportToolbarHeaderBinding, plus two buttons. inflate builds the tree detached and attaches it
 * only on request. bind resolves the IDs in order and throws a NullPointerException naming the
 * first one not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fentenor.R;
import uz.uzum.tezkor.uikit.view.PrimaryButton2;

/**
 * Binding for fragment_photo_control_screen_intro. The root view must be a LinearLayout.
 */
public final class FragmentPhotoControlScreenIntroBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final SupportToolbarHeaderBinding toolbarLayout;

    public final PrimaryButton2 primaryButton;

    public final TextView secondaryButton;

    private FragmentPhotoControlScreenIntroBinding(LinearLayout rootView, SupportToolbarHeaderBinding toolbarLayout, PrimaryButton2 primaryButton, TextView secondaryButton) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPhotoControlScreenIntroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_photo_control_screen_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPhotoControlScreenIntroBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbarLayout;
            // The toolbar is found as a plain View and checked, then given to
            // SupportToolbarHeaderBinding.bind to bind the views inside it; anything that bind
            // throws passes straight out of this one.
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) break missingId;
            SupportToolbarHeaderBinding toolbarLayout = SupportToolbarHeaderBinding.bind(toolbarLayoutView);
            // Lookup order decides the error: if both the toolbar and primaryButton are absent,
            // only the toolbar is reported.
            id = R.id.primaryButton;
            PrimaryButton2 primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) break missingId;
            id = R.id.secondaryButton;
            TextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) break missingId;
            return new FragmentPhotoControlScreenIntroBinding((LinearLayout) rootView, toolbarLayout, primaryButton, secondaryButton);
        }
        // id holds the last ID assigned before the break, which is the one whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
