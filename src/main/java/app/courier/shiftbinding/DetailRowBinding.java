/*
 * Gives typed access to the eight required views under the FrameLayout root of the detail_row
 * layout: five text views, two buttons and a divider. Callers go through inflate, which creates
 * the layout and hands its root to bind, or call bind directly on an inflated view. The
 * constructor is private and called only from bind, so each field is set once and is non-null for
 * the binding's life.
 */
package app.courier.shiftbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.uzum.tezkor.courier.shift_selection.R;
import uz.uzum.tezkor.uikit.view.ButtonNoBackground;
import uz.uzum.tezkor.uikit.view.PrimaryButton2;

public final class DetailRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final PrimaryButton2 primaryButton;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final ButtonNoBackground actionButton;

  @NonNull
  public final TextView fifthText;

  /**
   * Typed as a plain View, so a view of any class under the divider id satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  private DetailRowBinding(@NonNull FrameLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull PrimaryButton2 primaryButton,
      @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull ButtonNoBackground actionButton, @NonNull TextView fifthText,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.primaryButton = primaryButton;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.actionButton = actionButton;
    this.fifthText = fifthText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row itself rather than parent, so bind gets the right
    // root; with a null parent no layout params are applied, and attachToParent must be false.
    View root = inflater.inflate(R.layout.detail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailRowBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in the order below, and the first null leaves this block with id still set
    // to that view's id. For example, with first_text and second_text present but primary_button
    // missing, the error names primary_button and the last five ids are never searched.
    missingId: {
      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.primary_button;
      PrimaryButton2 primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // Field names follow position, not ids: thirdText is body_text, fourthText is subtitle_text
      // and fifthText is detail_text.
      id = R.id.body_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.action_button;
      ButtonNoBackground actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new DetailRowBinding((FrameLayout) rootView, firstText, secondText, primaryButton,
          thirdText, fourthText, actionButton, fifthText, dividerView);
    }
    // getResourceName gives the full package:type/entry name, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
