/*
 * Typed view holder for the chips_layout layout, whose root is a LinearLayout. inflate creates the
 * view tree and passes its root to bind. bind looks up sixteen required descendants by id in a
 * fixed order, casts each one to its widget type and only then builds the binding. If any lookup
 * returns null, bind stops there and throws a NullPointerException naming that id, so the public
 * fields are never null on a constructed instance.
 */
package binding;

import resources.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import uz.uzum.tezkor.courier.ui.chips.ChipView;
import uz.uzum.tezkor.uikit.recycler.TezkorVerticalRecyclerView;
import uz.uzum.tezkor.uikit.view.ButtonNoBackground;

public final class ChipsLayoutBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The layout's root view, exposed through getRoot rather than as a public field.
   */
  private final LinearLayout rootLayout;

  public final ComposeView headerCompose;

  public final ChipView firstChip;

  public final FrameLayout container;

  /**
   * Filled from R.id.primaryButton, which in this layout must be a ButtonNoBackground;
   * DetailsBinding casts the same id to PrimaryButton2.
   */
  public final ButtonNoBackground actionButton;

  public final HorizontalScrollView scrollView;

  public final Barrier barrier;

  public final ImageView icon;

  public final ConstraintLayout contentLayout;

  public final ComposeView footerCompose;

  public final ChipView secondChip;

  public final ChipView thirdChip;

  public final ComposeView bottomCompose;

  public final TezkorVerticalRecyclerView recyclerView;

  public final Space spacer;

  /**
   * Filled from R.id.chipsTitleText.
   */
  public final TextView titleText;

  /**
   * Filled from R.id.chipsDivider and kept as a plain View, so any widget type is accepted there.
   */
  public final View divider;

  private ChipsLayoutBinding(
      LinearLayout rootLayout,
      ComposeView headerCompose,
      ChipView firstChip,
      FrameLayout container,
      ButtonNoBackground actionButton,
      HorizontalScrollView scrollView,
      Barrier barrier,
      ImageView icon,
      ConstraintLayout contentLayout,
      ComposeView footerCompose,
      ChipView secondChip,
      ChipView thirdChip,
      ComposeView bottomCompose,
      TezkorVerticalRecyclerView recyclerView,
      Space spacer,
      TextView titleText,
      View divider) {
    this.rootLayout = rootLayout;
    this.headerCompose = headerCompose;
    this.firstChip = firstChip;
    this.container = container;
    this.actionButton = actionButton;
    this.scrollView = scrollView;
    this.barrier = barrier;
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.footerCompose = footerCompose;
    this.secondChip = secondChip;
    this.thirdChip = thirdChip;
    this.bottomCompose = bottomCompose;
    this.recyclerView = recyclerView;
    this.spacer = spacer;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static ChipsLayoutBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply the parent's layout params while
    // still returning the LinearLayout root that bind casts. Attaching is done afterwards by
    // addView, which throws if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.chips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChipsLayoutBinding bind(View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out to the throw below, and full success returns from
    // inside the block. Because id is assigned before each lookup, at a break it holds the id that
    // failed. For example, if thirdChip is absent, the first ten lookups succeed, the eleventh
    // breaks with id equal to R.id.thirdChip, and the remaining five are never tried.
    missingId: {
      id = R.id.headerCompose;
      // The cast applies to whatever view carries this id, so a layout that puts another widget
      // type here fails with ClassCastException rather than with the missing-view error.
      ComposeView headerCompose = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerCompose == null) {
        break missingId;
      }

      id = R.id.firstChip;
      ChipView firstChip = (ChipView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstChip == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      ButtonNoBackground actionButton = (ButtonNoBackground) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = (HorizontalScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.footerCompose;
      ComposeView footerCompose = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerCompose == null) {
        break missingId;
      }

      id = R.id.secondChip;
      ChipView secondChip = (ChipView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondChip == null) {
        break missingId;
      }

      id = R.id.thirdChip;
      ChipView thirdChip = (ChipView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (thirdChip == null) {
        break missingId;
      }

      id = R.id.bottomCompose;
      ComposeView bottomCompose = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomCompose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      TezkorVerticalRecyclerView recyclerView = (TezkorVerticalRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.chipsTitleText;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.chipsDivider;
      // No cast here, since the field type is View.
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root cast runs only after all sixteen lookups succeed, so a root that is not a
      // LinearLayout surfaces as ClassCastException even when every child exists.
      return new ChipsLayoutBinding(
          (LinearLayout) rootView,
          headerCompose,
          firstChip,
          container,
          actionButton,
          scrollView,
          barrier,
          icon,
          contentLayout,
          footerCompose,
          secondChip,
          thirdChip,
          bottomCompose,
          recyclerView,
          spacer,
          titleText,
          divider);
    }
    // getResourceName turns the numeric id into its full resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
