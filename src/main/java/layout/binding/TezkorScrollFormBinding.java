/*
 * Binds a layout rooted in a custom scroll view to sixteen child views, exposed as public final
 * fields: two buttons, five ComposeView hosts, two LinearLayout containers, a separator View, an
 * AppCompatTextView badge and five text views. inflate creates the tree detached, attaches it when
 * requested, and hands it to bind. bind searches the ids one by one, remembering the current id so
 * the first missing one can be named in a NullPointerException. It builds the binding only once
 * every lookup succeeds.
 */
package layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import orders.di.OrderStageResources;

import uz.uzum.tezkor.uikit.view.ButtonNoBackground;
import uz.uzum.tezkor.uikit.view.TezkorScrollView;

public final class TezkorScrollFormBinding implements ViewBinding {
  @NonNull
  private final TezkorScrollView rootView;

  @NonNull
  public final ButtonNoBackground buttonLeft;

  /**
   * Read from button_right, while TezkorScrollBinding fills its buttonRight from button_end.
   */
  @NonNull
  public final ButtonNoBackground buttonRight;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view under badge_text must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView badgeText;

  @NonNull
  public final ComposeView composeExtra;

  @NonNull
  public final ComposeView composeFooter;

  @NonNull
  public final ComposeView composeOne;

  @NonNull
  public final ComposeView composeThree;

  @NonNull
  public final ComposeView composeTwo;

  /**
   * Uses the same footer_note id constant that TezkorScrollBinding reads into its textTwo field.
   */
  @NonNull
  public final TextView footerNote;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Fields are passed alphabetically. With five ComposeView and five TextView parameters, a
   * reordered argument list in bind still compiles, so edits must match arguments by name.
   */
  private TezkorScrollFormBinding(@NonNull TezkorScrollView rootView,
      @NonNull ButtonNoBackground buttonLeft, @NonNull ButtonNoBackground buttonRight,
      @NonNull AppCompatTextView badgeText, @NonNull ComposeView composeExtra,
      @NonNull ComposeView composeFooter, @NonNull ComposeView composeOne,
      @NonNull ComposeView composeThree, @NonNull ComposeView composeTwo,
      @NonNull TextView footerNote, @NonNull TextView footerText,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull TextView priceText, @NonNull View separator, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.badgeText = badgeText;
    this.composeExtra = composeExtra;
    this.composeFooter = composeFooter;
    this.composeOne = composeOne;
    this.composeThree = composeThree;
    this.composeTwo = composeTwo;
    this.footerNote = footerNote;
    this.footerText = footerText;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.priceText = priceText;
    this.separator = separator;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public TezkorScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TezkorScrollFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true with a null parent fails at addView. Inflating with attach false
    // lets the root take layout params from parent in both cases.
    View root = inflater.inflate(OrderStageResources.layout.tezkor_scroll_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TezkorScrollFormBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set. For instance, if compose_two is absent the
    // search stops there and compose_three onward are never checked.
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

      id = OrderStageResources.id.button_right;
      ButtonNoBackground buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = OrderStageResources.id.compose_one;
      ComposeView composeOne = ViewBindings.findChildViewById(rootView, id);
      if (composeOne == null) {
        break missingId;
      }

      id = OrderStageResources.id.compose_two;
      ComposeView composeTwo = ViewBindings.findChildViewById(rootView, id);
      if (composeTwo == null) {
        break missingId;
      }

      id = OrderStageResources.id.compose_three;
      ComposeView composeThree = ViewBindings.findChildViewById(rootView, id);
      if (composeThree == null) {
        break missingId;
      }

      id = OrderStageResources.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = OrderStageResources.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = OrderStageResources.id.badge_text;
      // The inferred AppCompatTextView target makes this lookup throw ClassCastException, not the
      // missing-view message, when the id holds a plain TextView.
      AppCompatTextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = OrderStageResources.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = OrderStageResources.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = OrderStageResources.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = OrderStageResources.id.footer_note;
      TextView footerNote = ViewBindings.findChildViewById(rootView, id);
      if (footerNote == null) {
        break missingId;
      }

      id = OrderStageResources.id.compose_footer;
      ComposeView composeFooter = ViewBindings.findChildViewById(rootView, id);
      if (composeFooter == null) {
        break missingId;
      }

      id = OrderStageResources.id.separator;
      // Declared as plain View, so the separator id may be any view class.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = OrderStageResources.id.compose_extra;
      ComposeView composeExtra = ViewBindings.findChildViewById(rootView, id);
      if (composeExtra == null) {
        break missingId;
      }

      // The root cast happens last, so a root of the wrong class is detected only after all
      // sixteen children were found.
      return new TezkorScrollFormBinding((TezkorScrollView) rootView, buttonLeft, buttonRight,
          badgeText, composeExtra, composeFooter, composeOne, composeThree, composeTwo, footerNote,
          footerText, layoutBottom, layoutTop, priceText, separator, subtitleText, titleText);
    }
    // Reached only through a break. getResourceName renders the id as package:id/entry and throws
    // Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
