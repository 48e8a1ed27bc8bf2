/*
 * Exposes the icon, content area, container, progress bar, recycler list, action button and title
 * of the starting-point list screen as typed fields. inflate creates the layout and forwards its
 * root to bind, and bind can also take a view inflated elsewhere. Every field is filled in bind
 * after a successful lookup, so a binding exists only when all seven views are present. The first
 * absent id stops the lookups and is reported by name.
 */
package app.courier.shiftbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.uzum.tezkor.courier.shift_selection.R;
import uz.uzum.tezkor.uikit.recycler.TezkorVerticalRecyclerView;
import uz.uzum.tezkor.uikit.view.ButtonNoBackground;
import uz.uzum.tezkor.uikit.view.ProgressBar;

/**
 * Binds R.layout.starting_point_list_screen with a LinearLayout root. Field names differ from the ids:
 * footerContainer is first_container and titleText is label_text.
 */
public final class ListScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TezkorVerticalRecyclerView recyclerView;

  @NonNull
  public final ButtonNoBackground actionButton;

  @NonNull
  public final TextView titleText;

  private ListScreenBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView iconImage,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout footerContainer,
      @NonNull ProgressBar progressBar, @NonNull TezkorVerticalRecyclerView recyclerView,
      @NonNull ButtonNoBackground actionButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.footerContainer = footerContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the screen's own root for bind, and a non-null
    // parent still lends its layout params. If parent is null, attachToParent has to be false,
    // because addView is called on parent.
    View root = inflater.inflate(R.layout.starting_point_list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in this order: list_icon, content_layout, first_container, progress_bar,
    // recycler_view, list_action_button, label_text. id is overwritten before each one, so if
    // progress_bar is missing, for example, the break leaves id equal to R.id.progress_bar and the
    // three later ids are never searched.
    missingId: {
      id = R.id.list_icon;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.first_container;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      TezkorVerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This screen's button comes from list_action_button, not from the action_button id that the
      // panel and row bindings use.
      id = R.id.list_action_button;
      ButtonNoBackground actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or a ClassCastException is thrown here after all
      // seven lookups have passed.
      return new ListScreenBinding((LinearLayout) rootView, iconImage, contentLayout,
          footerContainer, progressBar, recyclerView, actionButton, titleText);
    }
    // Reached only through a break; getResourceName turns the integer id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
