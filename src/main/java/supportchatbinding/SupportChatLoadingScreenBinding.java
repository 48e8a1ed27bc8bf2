/*
 * Binds the support chat loading screen layout to typed fields for its two texts, progress bar and
 * two buttons. inflate builds the tree unattached, optionally adds it to the parent, and calls
 * bind. bind finds each child by id in a fixed order, and the first absent child ends binding with
 * a NullPointerException naming that id's resource.
 */
package supportchatbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import supportchatresources.R;
import uz.uzum.tezkor.uikit.view.PrimaryButton2;

/**
 * Binding for support_chat_loading_screen. The root view must be a LinearLayout.
 */
public final class SupportChatLoadingScreenBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView title;

    public final TextView body;

    public final ProgressBar progressBar;

    public final PrimaryButton2 primaryButton;

    public final Button secondaryButton;

    private SupportChatLoadingScreenBinding(LinearLayout rootView, TextView title, TextView body,
                                            ProgressBar progressBar, PrimaryButton2 primaryButton,
                                            Button secondaryButton) {
        this.rootView = rootView;
        this.title = title;
        this.body = body;
        this.progressBar = progressBar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SupportChatLoadingScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                          boolean attachToParent) {
        // The root is inflated with attachToRoot false, so the root itself is returned. A null
        // parent with attachToParent true would fail at addView.
        View root = inflater.inflate(R.layout.support_chat_loading_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SupportChatLoadingScreenBinding bind(View rootView) {
        // id is updated before each lookup. When a lookup returns null, the code below the nested
        // ifs therefore still holds that view's id for the error.
        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body != null) {
                id = R.id.progressBar;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = R.id.primaryButton;
                    PrimaryButton2 primaryButton = ViewBindings.findChildViewById(rootView, id);
                    if (primaryButton != null) {
                        id = R.id.secondaryButton;
                        Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
                        if (secondaryButton != null) {
                            // The cast needs the layout's root to be a LinearLayout; otherwise
                            // ClassCastException is thrown here instead of the missing-view error.
                            return new SupportChatLoadingScreenBinding((LinearLayout) rootView, title,
                                    body, progressBar, primaryButton, secondaryButton);
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup failed. getResourceName turns the held id into its
        // package:type/entry name, which ends in id/body when the body view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
