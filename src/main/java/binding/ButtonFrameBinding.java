/*
 * Typed view holder for the button_frame layout: inflate builds the view tree and hands its root
 * to bind, which looks up four required children by id and stores them in final fields. The only
 * constructor is private and bind calls it only after every lookup succeeds, so a built binding
 * never holds a null view.
 */
package binding;

import resources.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import uz.uzum.tezkor.uikit.view.ButtonNoBackground;
import uz.uzum.tezkor.uikit.view.PrimaryButton2;

public final class ButtonFrameBinding implements androidx.viewbinding.ViewBinding {
  private final FrameLayout rootView;

  public final PrimaryButton2 primaryButton;

  /**
   * Filled from R.id.frameTitleText, not from an id named titleText.
   */
  public final TextView titleText;

  /**
   * Filled from R.id.valueText; the field name and the id name differ.
   */
  public final TextView subtitleText;

  public final ButtonNoBackground secondaryButton;

  private ButtonFrameBinding(
      FrameLayout rootView,
      PrimaryButton2 primaryButton,
      TextView titleText,
      TextView subtitleText,
      ButtonNoBackground secondaryButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.secondaryButton = secondaryButton;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ButtonFrameBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, and bind
    // needs that root. Attaching is then done by hand, so a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.button_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ButtonFrameBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so on a break id still names the missing child. For
    // example, if primaryButton is found but frameTitleText is not, the message names
    // frameTitleText and the later ids are never checked.
    missingId: {
      id = R.id.primaryButton;
      PrimaryButton2 primaryButton = (PrimaryButton2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.frameTitleText;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      ButtonNoBackground secondaryButton = (ButtonNoBackground) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      return new ButtonFrameBinding(
          (FrameLayout) rootView, primaryButton, titleText, subtitleText, secondaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
