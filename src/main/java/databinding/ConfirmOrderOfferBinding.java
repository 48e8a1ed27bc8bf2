/*
 * Gives typed access to the five views of the order offer dialog under a LinearLayout root.
 * inflate builds the tree detached and adds it to the parent only when asked, then bind looks up
 * each ID in order. bind throws at the first missing one and names it, so a returned binding has
 * every field set.
 */
package databinding;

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

import offerresources.R;

/**
 * Binding for confirm_order_offer, the order offer dialog.
 */
public final class ConfirmOrderOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView vendorTitle;

  @NonNull
  public final TextView vendorSubtitle;

  @NonNull
  public final TextView offerTypeComment;

  @NonNull
  public final ComposeView confirmOfferButton;

  private ConfirmOrderOfferBinding(@NonNull LinearLayout rootView, @NonNull TextView timerText,
      @NonNull TextView vendorTitle, @NonNull TextView vendorSubtitle,
      @NonNull TextView offerTypeComment, @NonNull ComposeView confirmOfferButton) {
    this.rootView = rootView;
    this.timerText = timerText;
    this.vendorTitle = vendorTitle;
    this.vendorSubtitle = vendorSubtitle;
    this.offerTypeComment = offerTypeComment;
    this.confirmOfferButton = confirmOfferButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmOrderOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only supplies layout params here; it may be null only if
    // attachToParent is false, since the addView below calls it.
    View root = inflater.inflate(R.layout.confirm_order_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmOrderOfferBinding bind(@NonNull View rootView) {
    // id starts at the first lookup, so a break there reports timerText; each later step moves id
    // forward before its lookup.
    int id = R.id.timerText;
    missingId: {
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) break missingId;
      id = R.id.vendorTitle;
      TextView vendorTitle = ViewBindings.findChildViewById(rootView, id);
      if (vendorTitle == null) break missingId;
      id = R.id.vendorSubtitle;
      TextView vendorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (vendorSubtitle == null) break missingId;
      id = R.id.offerTypeComment;
      TextView offerTypeComment = ViewBindings.findChildViewById(rootView, id);
      if (offerTypeComment == null) break missingId;
      id = R.id.confirmOfferButton;
      ComposeView confirmOfferButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmOfferButton == null) break missingId;
      // The root must be a LinearLayout for this cast to succeed.
      return new ConfirmOrderOfferBinding((LinearLayout) rootView, timerText, vendorTitle,
          vendorSubtitle, offerTypeComment, confirmOfferButton);
    }
    // Example: a layout without confirmOfferButton leaves id on that ID, and the message gives
    // that resource's full package:id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
