/*
 * Typed view holder for the details layout, whose root is a FrameLayout. bind looks up eight
 * required descendants in declaration order, casts each one to its field type, and returns a
 * binding only when all are found. The first missing view stops the search and is reported by name
 * in a NullPointerException. inflate feeds the freshly inflated root into bind.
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

public final class DetailsBinding implements androidx.viewbinding.ViewBinding {
  private final FrameLayout rootView;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Same PrimaryButton2 type as the import, written fully qualified; filled from
   * R.id.primaryButton.
   */
  public final uz.uzum.tezkor.uikit.view.PrimaryButton2 primaryButton;

  public final TextView labelText;

  /**
   * Filled from R.id.valueText, the same id that ButtonFrameBinding stores as subtitleText.
   */
  public final TextView valueText;

  public final uz.uzum.tezkor.uikit.view.ButtonNoBackground secondaryButton;

  public final TextView footerText;

  /**
   * Kept as a plain View, so the divider id may point at any widget type.
   */
  public final View divider;

  private DetailsBinding(
      FrameLayout rootView,
      TextView titleText,
      TextView subtitleText,
      uz.uzum.tezkor.uikit.view.PrimaryButton2 primaryButton,
      TextView labelText,
      TextView valueText,
      uz.uzum.tezkor.uikit.view.ButtonNoBackground secondaryButton,
      TextView footerText,
      View divider) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.primaryButton = primaryButton;
    this.labelText = labelText;
    this.valueText = valueText;
    this.secondaryButton = secondaryButton;
    this.footerText = footerText;
    this.divider = divider;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DetailsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the details root itself for bind, while the parent still
    // supplies layout params. Attaching is done by hand, which throws on a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailsBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup so that, on a break, it names the failing view. For
    // example, if footerText is missing, six lookups succeed, the seventh breaks with id equal to
    // R.id.footerText, and divider is never checked.
    missingId: {
      id = R.id.titleText;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      PrimaryButton2 primaryButton = (PrimaryButton2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      ButtonNoBackground secondaryButton = (ButtonNoBackground) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast to FrameLayout last, so a wrong root type shows up as ClassCastException
      // only after every child was found.
      return new DetailsBinding(
          (FrameLayout) rootView,
          titleText,
          subtitleText,
          primaryButton,
          labelText,
          valueText,
          secondaryButton,
          footerText,
          divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
