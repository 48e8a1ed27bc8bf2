/*
 * Binds a layout whose root is a ConstraintLayoutWithMeasureCallback, exposing a MapView, a
 * toolbar, five ComposeView hosts, a fragment container and assorted text, icon and layout views
 * as public final fields. inflate builds the tree from its layout resource without attaching it,
 * adds it to parent on request, then calls bind. bind resolves the nineteen children one id at a
 * time in a fixed order and stops at the first one not found, throwing with that id's resource
 * name. The binding is constructed only when every lookup succeeds.
 */
package layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import orders.di.OrderStageResources;

import uz.uzum.tezkor.courier.map.MapView;
import uz.uzum.tezkor.uikit.view.ButtonNoBackground;
import uz.uzum.tezkor.uikit.view.ConstraintLayoutWithMeasureCallback;
import uz.uzum.tezkor.uikit.view.ProgressBar;
import uz.uzum.tezkor.uikit.view.ToolbarView2;

public final class ConstraintMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayoutWithMeasureCallback rootView;

  @NonNull
  public final ButtonNoBackground backButton;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ComposeView composeFive;

  @NonNull
  public final ComposeView composeFour;

  @NonNull
  public final ComposeView composeOne;

  @NonNull
  public final ComposeView composeThree;

  @NonNull
  public final ComposeView composeTwo;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final AppCompatImageView iconSecond;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ToolbarView2 toolbar;

  /**
   * Parameters follow alphabetical field order, not the lookup order in bind. There are five
   * ComposeView, three TextView, three LinearLayout and two AppCompatImageView parameters, so
   * swapping two same-typed arguments still compiles and silently exchanges fields; the call in
   * bind must be kept in step by name.
   */
  private ConstraintMapBinding(@NonNull ConstraintLayoutWithMeasureCallback rootView,
      @NonNull ButtonNoBackground backButton, @NonNull TextView captionText,
      @NonNull ComposeView composeFive, @NonNull ComposeView composeFour,
      @NonNull ComposeView composeOne, @NonNull ComposeView composeThree,
      @NonNull ComposeView composeTwo, @NonNull FrameLayout contentFrame,
      @NonNull TextView footerText, @NonNull FragmentContainerView fragmentContainer,
      @NonNull AppCompatImageView iconSecond, @NonNull AppCompatImageView iconView,
      @NonNull LinearLayout layoutOne, @NonNull LinearLayout layoutThree,
      @NonNull LinearLayout layoutTwo, @NonNull MapView mapView,
      @NonNull ProgressBar progressBar, @NonNull TextView titleText,
      @NonNull ToolbarView2 toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.captionText = captionText;
    this.composeFive = composeFive;
    this.composeFour = composeFour;
    this.composeOne = composeOne;
    this.composeThree = composeThree;
    this.composeTwo = composeTwo;
    this.contentFrame = contentFrame;
    this.footerText = footerText;
    this.fragmentContainer = fragmentContainer;
    this.iconSecond = iconSecond;
    this.iconView = iconView;
    this.layoutOne = layoutOne;
    this.layoutThree = layoutThree;
    this.layoutTwo = layoutTwo;
    this.mapView = mapView;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayoutWithMeasureCallback getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only uses parent for the root's layout params. Because
    // addView is called on parent directly, a null parent is allowed only when attachToParent is
    // false.
    View root = inflater.inflate(OrderStageResources.layout.constraint_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintMapBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can name the
    // missing view.
    int id;
    // Each lookup sets id before searching, and any null result breaks out of this block. The
    // views are checked in the order below and the first missing one ends the search, so later
    // ones go unchecked; for example, if both content_frame and toolbar are absent, only
    // content_frame is reported.
    missingId: {
      id = OrderStageResources.id.content_frame;
      // findChildViewById infers its return type from the variable. A view of another class under
      // this id therefore throws ClassCastException here instead of producing the missing-view
      // message.
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = OrderStageResources.id.icon_view;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = OrderStageResources.id.map_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = OrderStageResources.id.map_compose_one;
      ComposeView composeOne = ViewBindings.findChildViewById(rootView, id);
      if (composeOne == null) {
        break missingId;
      }

      id = OrderStageResources.id.map_compose_two;
      ComposeView composeTwo = ViewBindings.findChildViewById(rootView, id);
      if (composeTwo == null) {
        break missingId;
      }

      id = OrderStageResources.id.layout_one;
      LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = OrderStageResources.id.map_compose_three;
      ComposeView composeThree = ViewBindings.findChildViewById(rootView, id);
      if (composeThree == null) {
        break missingId;
      }

      id = OrderStageResources.id.layout_two;
      LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = OrderStageResources.id.map_compose_four;
      ComposeView composeFour = ViewBindings.findChildViewById(rootView, id);
      if (composeFour == null) {
        break missingId;
      }

      id = OrderStageResources.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = OrderStageResources.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = OrderStageResources.id.layout_three;
      LinearLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = OrderStageResources.id.icon_second;
      AppCompatImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = OrderStageResources.id.map_caption;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = OrderStageResources.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = OrderStageResources.id.back_button;
      ButtonNoBackground backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = OrderStageResources.id.map_compose_five;
      ComposeView composeFive = ViewBindings.findChildViewById(rootView, id);
      if (composeFive == null) {
        break missingId;
      }

      id = OrderStageResources.id.map_footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = OrderStageResources.id.toolbar;
      ToolbarView2 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong class fails with ClassCastException only
      // after all nineteen children were found.
      return new ConstraintMapBinding((ConstraintLayoutWithMeasureCallback) rootView, backButton,
          captionText, composeFive, composeFour, composeOne, composeThree, composeTwo, contentFrame,
          footerText, fragmentContainer, iconSecond, iconView, layoutOne, layoutThree, layoutTwo,
          mapView, progressBar, titleText, toolbar);
    }
    // Reached only through a break. getResourceName renders the int id as a package:id/entry name,
    // such as one ending in id/map_view, and throws Resources.NotFoundException if these resources
    // do not define the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
