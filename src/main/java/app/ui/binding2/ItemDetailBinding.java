/*
 * Binds layout2 to a ConstraintLayout root with five required children. inflate builds the tree
 * without attaching it, adds it to parent on request, then calls bind. bind looks the children up
 * by id in a fixed order: button, title, subtitle, caption and divider. It builds the binding only
 * when all five exist, and otherwise reports the first one missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import app.resources8.ResourceIds;
import uz.uzum.tezkor.uikit.view.PrimaryButton2;

public final class ItemDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PrimaryButton2 button;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public final MaterialTextView captionText;

  public final View divider;

  private ItemDetailBinding(ConstraintLayout rootView, PrimaryButton2 button,
      MaterialTextView titleText, MaterialTextView subtitleText,
      MaterialTextView captionText, View divider) {
    this.rootView = rootView;
    this.button = button;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.divider = divider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself and bind gets the same view
    // whether or not it is added to parent afterwards. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDetailBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the id that failed; for example, a
      // missing title leaves id at viewId5.
      id = ResourceIds.ViewIds.viewId1;
      PrimaryButton2 button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.viewId5;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.viewId6;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.viewId7;
      MaterialTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.viewId8;
      // The divider is typed as plain View, so a child of any type with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemDetailBinding((ConstraintLayout) rootView, button, titleText, subtitleText,
          captionText, divider);
    }
    // Reached only through a break, because the block otherwise returns; getResourceName turns the
    // numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
