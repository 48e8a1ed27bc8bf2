/*
 * Inflates a layout whose root is a ConstraintLayout and exposes five of its TextViews as final
 * fields, so callers reach them without their own lookups. inflate builds the view tree,
 * optionally attaches it, then hands the root to bind. bind resolves each child by id in the order
 * date, price, status, subtitle, title, and builds the binding only once all five are found; the
 * first id that resolves to nothing is reported by resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.AppResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintTextBinding implements ViewBinding {
  /**
   * The same view object that bind received; getRoot returns it unchanged.
   */
  private final ConstraintLayout root;

  public final TextView dateText;

  public final TextView priceText;

  public final TextView statusText;

  public final TextView subtitleText;

  public final TextView titleText;

  private ConstraintTextBinding(ConstraintLayout root, TextView dateText, TextView priceText,
      TextView statusText, TextView subtitleText, TextView titleText) {
    this.root = root;
    this.dateText = dateText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ConstraintTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater use it for layout parameters without adding the
    // view, so the addView below is the only attach and the view is not added twice.
    View root = inflater.inflate(AppResources.LayoutResources.constraintText, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConstraintTextBinding bind(View view) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = AppResources.IdResources.dateText;
      TextView dateText = (TextView) ViewBindings.findChildViewById(view, id);
      if (dateText == null) {
        break missingId;
      }

      id = AppResources.IdResources.priceText;
      TextView priceText = (TextView) ViewBindings.findChildViewById(view, id);
      if (priceText == null) {
        break missingId;
      }

      id = AppResources.IdResources.statusText;
      TextView statusText = (TextView) ViewBindings.findChildViewById(view, id);
      if (statusText == null) {
        break missingId;
      }

      id = AppResources.IdResources.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = AppResources.IdResources.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root view is not a
      // ConstraintLayout.
      return new ConstraintTextBinding((ConstraintLayout) view, dateText, priceText, statusText, subtitleText, titleText);
    }
    // id still holds the last value assigned before the break: if date and price resolve but
    // status does not, the message names the status id.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
