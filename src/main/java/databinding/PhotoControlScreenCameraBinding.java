/*
 * Binds the seven views of the photo_control_screen_camera layout, a camera PreviewView among
 * them, to typed fields. inflate builds the layout and passes its root to bind. bind looks up each
 * child in a fixed order and constructs the binding only if every one is found; otherwise it
 * throws with the name of the first missing id. The fields are final and set once in the
 * constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fentenor.R;
import uz.uzum.tezkor.courier.photo_control.camera.ui.CapturePhotoButton;

/**
 * Binding for photo_control_screen_camera. The root view must be a FrameLayout.
 */
public final class PhotoControlScreenCameraBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageView closeButton;

    public final CapturePhotoButton captureButton;

    public final FrameLayout captureButtonContainer;

    public final FrameLayout overlayFrame;

    public final ImageView overlayImage;

    public final PreviewView previewView;

    public final FrameLayout toolbar;

    private PhotoControlScreenCameraBinding(FrameLayout rootView, ImageView closeButton, CapturePhotoButton captureButton, FrameLayout captureButtonContainer, FrameLayout overlayFrame, ImageView overlayImage, PreviewView previewView, FrameLayout toolbar) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.captureButton = captureButton;
        this.captureButtonContainer = captureButtonContainer;
        this.overlayFrame = overlayFrame;
        this.overlayImage = overlayImage;
        this.previewView = previewView;
        this.toolbar = toolbar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static PhotoControlScreenCameraBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent only shapes the root's layout params; the addView
        // below attaches it when asked and then needs a non-null parent.
        View root = inflater.inflate(R.layout.photo_control_screen_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PhotoControlScreenCameraBinding bind(View rootView) {
        int id;
        // id is updated before every lookup, so the code after the block knows which view was
        // absent. If closeButton and captureButton resolve but captureButtonContainer does not,
        // the error names captureButtonContainer and the last four views are never searched.
        missingId: {
            id = R.id.closeButton;
            // findChildViewById takes its return type from the assignment, so a view with this id
            // but of another class fails with a ClassCastException rather than coming back as
            // null.
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) break missingId;
            id = R.id.captureButton;
            CapturePhotoButton captureButton = ViewBindings.findChildViewById(rootView, id);
            if (captureButton == null) break missingId;
            id = R.id.captureButtonContainer;
            FrameLayout captureButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (captureButtonContainer == null) break missingId;
            id = R.id.overlayFrame;
            FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
            if (overlayFrame == null) break missingId;
            id = R.id.overlayImage;
            ImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
            if (overlayImage == null) break missingId;
            id = R.id.previewView;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) break missingId;
            id = R.id.toolbar;
            FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            return new PhotoControlScreenCameraBinding((FrameLayout) rootView, closeButton, captureButton, captureButtonContainer, overlayFrame, overlayImage, previewView, toolbar);
        }
        // getResourceName turns the numeric id into its full resource name for the message; the
        // NullPointerException leaves bind without returning a binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
