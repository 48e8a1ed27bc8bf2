/*
 * Holds the three child views of a shift detail row and finds them once, by id, under a given
 * root. inflate builds the row unattached, adds it to the parent only when asked, and hands the
 * root to bind. bind looks up the title, then the hint icon, then the description, and fails on
 * the first id it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;

/**
 * The views of one shift detail row (shift_details): its title, the hint icon after the title and
 * the value below.
 */
public final class ShiftDetailsBinding implements ViewBinding {
  private final View rootView;

  public final TextView title;

  public final ImageView hintIcon;

  public final TextView description;

  private ShiftDetailsBinding(View rootView, TextView title, ImageView hintIcon, TextView description) {
    this.rootView = rootView;
    this.title = title;
    this.hintIcon = hintIcon;
    this.description = description;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ShiftDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, though parent still supplies its
    // layout params; the addView below is the only place the root joins the parent.
    View root = inflater.inflate(R.layout.shift_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShiftDetailsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.hintIcon;
      ImageView hintIcon = ViewBindings.findChildViewById(rootView, id);
      if (hintIcon == null) {
        break missingId;
      }
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      return new ShiftDetailsBinding(rootView, title, hintIcon, description);
    }
    // Reached only by a break, so id still holds the last id tried and the message names the first
    // missing view. For example, if the title is found but the icon is not, the message names
    // R.id.hintIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
