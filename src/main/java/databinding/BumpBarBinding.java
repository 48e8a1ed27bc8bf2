/*
 * Inflates bump_bar straight into a caller's parent and binds six of its views, using that parent
 * as the root. bind walks the IDs in a fixed order inside a labelled block. Each step sets id
 * before its lookup, so a null result breaks out with id still naming that view, and the code
 * after the block turns it into a NullPointerException. A binding is returned only when every
 * lookup succeeded.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import uikit.R;

/**
 * Binding for bump_bar, a merge layout: inflate attaches its views to the given parent, which is
 * also the root.
 */
public final class BumpBarBinding implements ViewBinding {
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialButton startIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final MaterialButton endIcon;

  @NonNull
  public final ComposeView endIconCompose;

  private BumpBarBinding(@NonNull ViewGroup rootView, @NonNull LinearLayout container,
      @NonNull MaterialButton startIcon, @NonNull TextView title, @NonNull TextView subtitle,
      @NonNull MaterialButton endIcon, @NonNull ComposeView endIconCompose) {
    this.rootView = rootView;
    this.container = container;
    this.startIcon = startIcon;
    this.title = title;
    this.subtitle = subtitle;
    this.endIcon = endIcon;
    this.endIconCompose = endIconCompose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BumpBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // This two-argument inflate attaches the views to the non-null parent, so bind searches the
    // parent rather than a new root.
    inflater.inflate(R.layout.bump_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static BumpBarBinding bind(@NonNull View rootView) {
    int id = R.id.container;
    missingId: {
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) break missingId;
      id = R.id.startIcon;
      MaterialButton startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) break missingId;
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) break missingId;
      id = R.id.endIcon;
      MaterialButton endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) break missingId;
      id = R.id.endIconCompose;
      ComposeView endIconCompose = ViewBindings.findChildViewById(rootView, id);
      if (endIconCompose == null) break missingId;
      // Casting the root needs a ViewGroup; inflate passes one, but calling bind directly with a
      // plain View throws ClassCastException here.
      return new BumpBarBinding((ViewGroup) rootView, container, startIcon, title, subtitle, endIcon,
          endIconCompose);
    }
    // getResourceName gives the full resource name, so a missing endIcon yields a message ending
    // in id/endIcon after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
