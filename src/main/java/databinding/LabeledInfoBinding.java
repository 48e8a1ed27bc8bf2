/*
 * Attaches the label and info views of labeled_info to a caller's parent and binds them, with that
 * parent as root. bind throws a NullPointerException naming whichever of the two IDs it fails to
 * find first.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uikit.R;

/**
 * Binding for labeled_info, a merge layout: inflate attaches its views to the given parent, which
 * is also the root.
 */
public final class LabeledInfoBinding implements ViewBinding {
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView info;

  private LabeledInfoBinding(@NonNull ViewGroup rootView, @NonNull TextView label,
      @NonNull TextView info) {
    this.rootView = rootView;
    this.label = label;
    this.info = info;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LabeledInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // With a non-null parent this inflate call attaches the views to it, so they are then looked
    // up under parent.
    inflater.inflate(R.layout.labeled_info, parent);
    return bind(parent);
  }

  @NonNull
  public static LabeledInfoBinding bind(@NonNull View rootView) {
    int id = R.id.label;
    missingId: {
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) break missingId;
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) break missingId;
      // The root must be a ViewGroup; a plain View passed to bind directly throws
      // ClassCastException.
      return new LabeledInfoBinding((ViewGroup) rootView, label, info);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
