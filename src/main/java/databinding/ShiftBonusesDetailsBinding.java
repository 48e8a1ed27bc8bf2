/*
 * Binds the views of the shift_bonuses_details layout to typed fields. inflate builds the layout
 * and passes its root to bind. bind resolves the nine children in a fixed order and stops at the
 * first missing one, throwing with its resource name; otherwise it casts the root to LinearLayout
 * and builds the binding. The constructor only stores its arguments, so a binding exists only once
 * every view has been found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shiftbonuses.R;
import uz.uzum.tezkor.uikit.view.PrimaryButton2;

/**
 * Binding for shift_bonuses_details: the bonus sheet's title, subtitle, ladder rows, its loading
 * and error states and the buttons at the bottom.
 */
public final class ShiftBonusesDetailsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView title;

  public final TextView subtitle;

  /**
   * descriptionContainer, errorContainer and bottomContainer are LinearLayouts, while
   * progressContainer is a FrameLayout. The layout must use these classes, or the cast in the
   * lookup fails.
   */
  public final LinearLayout descriptionContainer;

  public final FrameLayout progressContainer;

  public final LinearLayout errorContainer;

  public final TextView retryButton;

  public final LinearLayout bottomContainer;

  public final PrimaryButton2 actionButton;

  public final TextView closeButton;

  private ShiftBonusesDetailsBinding(LinearLayout rootView, TextView title, TextView subtitle,
      LinearLayout descriptionContainer, FrameLayout progressContainer,
      LinearLayout errorContainer, TextView retryButton, LinearLayout bottomContainer,
      PrimaryButton2 actionButton, TextView closeButton) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.descriptionContainer = descriptionContainer;
    this.progressContainer = progressContainer;
    this.errorContainer = errorContainer;
    this.retryButton = retryButton;
    this.bottomContainer = bottomContainer;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ShiftBonusesDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // adding it. The addView below does that only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.shift_bonuses_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShiftBonusesDetailsBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup so the code after the block can name the failed view. If
    // title and subtitle resolve but descriptionContainer does not, the remaining six lookups are
    // skipped and the message names descriptionContainer.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) break missingId;
      id = R.id.descriptionContainer;
      LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) break missingId;
      id = R.id.progressContainer;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) break missingId;
      id = R.id.errorContainer;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) break missingId;
      id = R.id.retryButton;
      TextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) break missingId;
      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) break missingId;
      // actionButton must be a PrimaryButton2, while the retry and close buttons only need to be
      // TextViews.
      id = R.id.actionButton;
      PrimaryButton2 actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) break missingId;
      id = R.id.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) break missingId;
      // The root is cast after all nine lookups, so a root of the wrong class shows up as a
      // ClassCastException only when every child is present.
      return new ShiftBonusesDetailsBinding((LinearLayout) rootView, title, subtitle,
          descriptionContainer, progressContainer, errorContainer, retryButton, bottomContainer,
          actionButton, closeButton);
    }
    // getResourceName maps the numeric id held when the block was left to its full resource name,
    // which is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
