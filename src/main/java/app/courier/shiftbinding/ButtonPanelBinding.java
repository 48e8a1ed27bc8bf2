/*
 * Wraps the button_panel layout in typed fields: a FrameLayout root holding a primary button, a
 * title, a subtitle and a text-style action button. inflate builds the layout and delegates to
 * bind. bind turns the raw view into a binding only once all four children are found, and
 * otherwise throws with the missing id's name.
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

public final class ButtonPanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PrimaryButton2 primaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ButtonNoBackground actionButton;

  private ButtonPanelBinding(@NonNull FrameLayout rootView, @NonNull PrimaryButton2 primaryButton,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull ButtonNoBackground actionButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonPanelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order primary_button, title_text, subtitle_text, action_button. If
    // subtitle_text is absent, for example, id still holds R.id.subtitle_text when the block is
    // left, and the message names it.
    missingId: {
      id = R.id.primary_button;
      PrimaryButton2 primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.action_button;
      ButtonNoBackground actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type fails here with a
      // ClassCastException.
      return new ButtonPanelBinding((FrameLayout) rootView, primaryButton, titleText, subtitleText,
          actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
