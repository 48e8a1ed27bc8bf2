/*
 * Binds the photo, upload button and retake button of the photo_control_screen_upload layout.
 * inflate builds the layout and delegates to bind, which resolves the three views in order and
 * either returns a complete binding or throws, naming the first view it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fentenor.R;
import uz.uzum.tezkor.uikit.view.PrimaryButton2;

/**
 * Binding for photo_control_screen_upload. The root view must be a LinearLayout.
 */
public final class PhotoControlScreenUploadBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView photo;

    public final PrimaryButton2 uploadButton;

    public final TextView retakeButton;

    private PhotoControlScreenUploadBinding(LinearLayout rootView, ImageView photo, PrimaryButton2 uploadButton, TextView retakeButton) {
        this.rootView = rootView;
        this.photo = photo;
        this.uploadButton = uploadButton;
        this.retakeButton = retakeButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PhotoControlScreenUploadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attachment happens below, only when
        // attachToParent is true, and then requires a non-null parent.
        View root = inflater.inflate(R.layout.photo_control_screen_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PhotoControlScreenUploadBinding bind(View rootView) {
        int id;
        // If photo is found but uploadButton is not, the break leaves id holding uploadButton's
        // id, and retakeButton is never looked up.
        missingId: {
            id = R.id.photo;
            ImageView photo = ViewBindings.findChildViewById(rootView, id);
            if (photo == null) break missingId;
            id = R.id.uploadButton;
            PrimaryButton2 uploadButton = ViewBindings.findChildViewById(rootView, id);
            if (uploadButton == null) break missingId;
            id = R.id.retakeButton;
            TextView retakeButton = ViewBindings.findChildViewById(rootView, id);
            if (retakeButton == null) break missingId;
            // The root is cast only after all three lookups succeed; a root that is not a
            // LinearLayout throws a ClassCastException.
            return new PhotoControlScreenUploadBinding((LinearLayout) rootView, photo, uploadButton, retakeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
