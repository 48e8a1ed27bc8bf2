/*
 * Binds a layout rooted in a custom scroll view to its twelve child views: two ButtonNoBackground
 * buttons, three ComposeView hosts, a LinearLayout, a separator View and five text views. inflate
 * creates the tree without attaching, adds it to parent when asked, and calls bind. bind resolves
 * the children one by one in a fixed order and sets id before each search, so a failure can be
 * reported by resource name. It builds the binding only after all twelve are found.
 */
package layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import orders.di.OrderStageResources;

import uz.uzum.tezkor.uikit.view.ButtonNoBackground;
import uz.uzum.tezkor.uikit.view.TezkorScrollView;

public final class TezkorScrollBinding implements ViewBinding {
  @NonNull
  private final TezkorScrollView rootView;

  @NonNull
  public final ButtonNoBackground buttonLeft;

  /**
   * Read from the button_end id. TezkorScrollFormBinding fills its buttonRight from button_right,
   * so the two layouts are not interchangeable.
   */
  @NonNull
  public final ButtonNoBackground buttonRight;

  @NonNull
  public final ComposeView composeBody;

  @NonNull
  public final ComposeView composeFooter;

  @NonNull
  public final ComposeView composeHeader;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textOne;

  /**
   * Read from the action_text id, which both FrameLayout bindings in this package also use.
   */
  @NonNull
  public final TextView textThree;

  /**
   * Read from the footer_note id.
   */
  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView titleText;

  /**
   * Argument order is alphabetical by field. Five TextView and three ComposeView parameters mean a
   * misordered call in bind still compiles and quietly swaps fields.
   */
  private TezkorScrollBinding(@NonNull TezkorScrollView rootView,
      @NonNull ButtonNoBackground buttonLeft, @NonNull ButtonNoBackground buttonRight,
      @NonNull ComposeView composeBody, @NonNull ComposeView composeFooter,
      @NonNull ComposeView composeHeader, @NonNull LinearLayout layoutTop,
      @NonNull View separator, @NonNull TextView textFour, @NonNull TextView textOne,
      @NonNull TextView textThree, @NonNull TextView textTwo, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.composeBody = composeBody;
    this.composeFooter = composeFooter;
    this.composeHeader = composeHeader;
    this.layoutTop = layoutTop;
    this.separator = separator;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public TezkorScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TezkorScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attach is false. The explicit addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(OrderStageResources.layout.tezkor_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TezkorScrollBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is independent of field and constructor order. It only decides which id is
    // reported when several are absent: if both layout_top and text_four are missing, the message
    // names layout_top.
    missingId: {
      id = OrderStageResources.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = OrderStageResources.id.button_left;
      ButtonNoBackground buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = OrderStageResources.id.button_end;
      ButtonNoBackground buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = OrderStageResources.id.compose_header;
      ComposeView composeHeader = ViewBindings.findChildViewById(rootView, id);
      if (composeHeader == null) {
        break missingId;
      }

      id = OrderStageResources.id.compose_body;
      ComposeView composeBody = ViewBindings.findChildViewById(rootView, id);
      if (composeBody == null) {
        break missingId;
      }

      id = OrderStageResources.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = OrderStageResources.id.scroll_compose_footer;
      ComposeView composeFooter = ViewBindings.findChildViewById(rootView, id);
      if (composeFooter == null) {
        break missingId;
      }

      id = OrderStageResources.id.text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = OrderStageResources.id.footer_note;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = OrderStageResources.id.action_text;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = OrderStageResources.id.scroll_separator;
      // Typed as plain View, so any view class under scroll_separator is accepted.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = OrderStageResources.id.text_four;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      // A root that is not the expected scroll view class fails this cast with ClassCastException,
      // after every child lookup has already succeeded.
      return new TezkorScrollBinding((TezkorScrollView) rootView, buttonLeft, buttonRight,
          composeBody, composeFooter, composeHeader, layoutTop, separator, textFour, textOne,
          textThree, textTwo, titleText);
    }
    // getResourceName yields the package:id/entry form for the message and throws
    // Resources.NotFoundException if the id is not defined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
