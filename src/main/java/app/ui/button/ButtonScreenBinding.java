/*
 * Binds the button screen layout to typed fields for a PrimaryButton2, an AppCompatImageView and
 * three TextViews. Ids come from AppIds rather than a module Resources class. inflate creates the
 * tree detached, attaches it on request, then calls bind. bind returns a binding only after every
 * lookup succeeds, and otherwise throws with the resource name of the first missing id. getRoot
 * hands back the root view that bind received.
 */
package app.ui.button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ids.AppIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import uz.uzum.tezkor.uikit.view.PrimaryButton2;

/**
 * Binds the button screen layout. All five child views are required, and the root must be a
 * ConstraintLayout.
 */
public final class ButtonScreenBinding implements ViewBinding {

  @NonNull
  public final PrimaryButton2 actionButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView permissionsNotGrantedDescription;

  @NonNull
  private final ConstraintLayout rootLayout;

  private ButtonScreenBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull PrimaryButton2 actionButton, @NonNull TextView titleView,
      @NonNull AppCompatImageView iconView, @NonNull TextView subtitleView,
      @NonNull TextView permissionsNotGrantedDescription) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.titleView = titleView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.permissionsNotGrantedDescription = permissionsNotGrantedDescription;
  }

  @NonNull
  public static ButtonScreenBinding bind(@NonNull View view) {
    // id follows the current lookup. For example, if the first four views are found but
    // permissionsNotGrantedDescription is absent, id equals
    // AppIds.ViewIds.permissionsNotGrantedDescription when the message is built.
    int id = AppIds.ViewIds.actionButton;
    PrimaryButton2 actionButton = (PrimaryButton2) ViewBindings.findChildViewById(view, id);
    if (actionButton != null) {
      id = AppIds.ViewIds.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
      if (titleView != null) {
        id = AppIds.ViewIds.iconView;
        AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (iconView != null) {
          id = AppIds.ViewIds.subtitleView;
          TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, id);
          if (subtitleView != null) {
            id = AppIds.ViewIds.permissionsNotGrantedDescription;
            TextView permissionsNotGrantedDescription =
                (TextView) ViewBindings.findChildViewById(view, id);
            if (permissionsNotGrantedDescription != null) {
              // This cast is the only check of the root's type: a root that is not a
              // ConstraintLayout passes all five lookups and then fails with ClassCastException.
              return new ButtonScreenBinding((ConstraintLayout) view, actionButton,
                  titleView, iconView, subtitleView, permissionsNotGrantedDescription);
            }
          }
        }
      }
    }
    // Reached by falling out of any failed if. getResourceName can itself throw
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ButtonScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View view = inflater.inflate(AppIds.LayoutIds.buttonScreen, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received and searched for the five children.
    return rootLayout;
  }
}
