/*
 * Binds layout1 to a ConstraintLayout root holding a PrimaryButton2 and two MaterialTextViews.
 * inflate builds the tree under parent without attaching it, adds it when asked, then passes it to
 * bind. bind finds the button, title and subtitle by id in that order and builds the binding only
 * when all three exist. These ids, viewId2 to viewId4, do not overlap those used by
 * ItemDetailBinding.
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

public final class TwoTextButtonBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PrimaryButton2 button;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  private TwoTextButtonBinding(ConstraintLayout rootView, PrimaryButton2 button,
      MaterialTextView titleText, MaterialTextView subtitleText) {
    this.rootView = rootView;
    this.button = button;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TwoTextButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, so bind works on that root whether
    // or not it is later added; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TwoTextButtonBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id always holds the id of the lookup in progress, so a break reports it; for example, a
      // missing subtitle leaves id at viewId4.
      id = ResourceIds.ViewIds.viewId2;
      PrimaryButton2 button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.viewId3;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.viewId4;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new TwoTextButtonBinding((ConstraintLayout) rootView, button, titleText, subtitleText);
    }
    // Reached only after a break; the id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
