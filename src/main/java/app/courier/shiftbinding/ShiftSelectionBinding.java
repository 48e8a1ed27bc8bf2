/*
 * Binds the shift_selection screen, rooted in a FrameLayoutWithToolbar, to fifteen typed fields:
 * four chips, three linear containers, a horizontal scroll view, the toolbar root, an icon, a
 * progress bar, a recycler list, a swipe-refresh layout, an action button and a title. inflate
 * builds the layout and hands its root to bind. bind looks up fourteen children by id, takes the
 * root itself as the toolbar view, and builds the binding only when all are found. A missing child
 * stops the lookups and raises a NullPointerException naming it.
 */
package app.courier.shiftbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.uzum.tezkor.courier.shift_selection.R;
import uz.uzum.tezkor.courier.ui.chips.ChipView;
import uz.uzum.tezkor.uikit.recycler.TezkorVerticalRecyclerView;
import uz.uzum.tezkor.uikit.view.ButtonNoBackground;
import uz.uzum.tezkor.uikit.view.FrameLayoutWithToolbar;
import uz.uzum.tezkor.uikit.view.ProgressBar;

public final class ShiftSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayoutWithToolbar rootView;

  @NonNull
  public final ChipView firstChip;

  @NonNull
  public final ChipView secondChip;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final HorizontalScrollView scrollContainer;

  @NonNull
  public final ChipView thirdChip;

  /**
   * The same object as rootView: bind fills it from a cast of the root, not from a child lookup.
   */
  @NonNull
  public final FrameLayoutWithToolbar toolbarView;

  @NonNull
  public final ChipView fourthChip;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TezkorVerticalRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ButtonNoBackground actionButton;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final TextView titleText;

  private ShiftSelectionBinding(@NonNull FrameLayoutWithToolbar rootView,
      @NonNull ChipView firstChip, @NonNull ChipView secondChip,
      @NonNull LinearLayout firstContainer, @NonNull LinearLayout secondContainer,
      @NonNull HorizontalScrollView scrollContainer, @NonNull ChipView thirdChip,
      @NonNull FrameLayoutWithToolbar toolbarView, @NonNull ChipView fourthChip,
      @NonNull AppCompatImageView iconImage, @NonNull ProgressBar progressBar,
      @NonNull TezkorVerticalRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ButtonNoBackground actionButton, @NonNull LinearLayout footerContainer,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstChip = firstChip;
    this.secondChip = secondChip;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.scrollContainer = scrollContainer;
    this.thirdChip = thirdChip;
    this.toolbarView = toolbarView;
    this.fourthChip = fourthChip;
    this.iconImage = iconImage;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.actionButton = actionButton;
    this.footerContainer = footerContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayoutWithToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ShiftSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the FrameLayoutWithToolbar root itself, which bind
    // casts; parent, declared non-null here, supplies layout params and receives the view only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.shift_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShiftSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen child ids are tried in the order below, and id always holds the one just tried, so
    // the first failed lookup decides the reported name. For example, if every chip and container
    // is present but selection_icon is absent, the message names selection_icon and progress_bar
    // onward are never searched.
    missingId: {
      id = R.id.first_chip;
      ChipView firstChip = ViewBindings.findChildViewById(rootView, id);
      if (firstChip == null) {
        break missingId;
      }

      id = R.id.second_chip;
      ChipView secondChip = ViewBindings.findChildViewById(rootView, id);
      if (secondChip == null) {
        break missingId;
      }

      id = R.id.first_container;
      LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.second_container;
      LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      HorizontalScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.third_chip;
      ChipView thirdChip = ViewBindings.findChildViewById(rootView, id);
      if (thirdChip == null) {
        break missingId;
      }

      // No id is searched here, so this step cannot fail on a missing view; the cast throws
      // ClassCastException if the root is another type, and the later lookups then never run.
      FrameLayoutWithToolbar toolbarView = (FrameLayoutWithToolbar) rootView;

      id = R.id.fourth_chip;
      ChipView fourthChip = ViewBindings.findChildViewById(rootView, id);
      if (fourthChip == null) {
        break missingId;
      }

      id = R.id.selection_icon;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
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

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The list_action_button, progress_bar and recycler_view ids match those ListScreenBinding
      // binds, but the title here comes from screen_title_text, not label_text.
      id = R.id.list_action_button;
      ButtonNoBackground actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.footer_container;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.screen_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so getRoot and toolbarView return the same
      // view.
      return new ShiftSelectionBinding((FrameLayoutWithToolbar) rootView, firstChip, secondChip,
          firstContainer, secondContainer, scrollContainer, thirdChip, toolbarView, fourthChip,
          iconImage, progressBar, recyclerView, refreshLayout, actionButton, footerContainer,
          titleText);
    }
    // Reached only by a break; id holds the failing view's id, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
