/*
 * Wraps the views of the otp_fragment layout in typed fields so callers don't repeat id lookups. A
 * caller either calls inflate, which builds the layout and then hands its root to bind, or calls
 * bind on a root it already has. bind resolves each required child once, in a fixed order, and
 * builds the instance only when all of them are found; otherwise it throws, so a constructed
 * binding never holds a missing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;
import uz.uzum.tezkor.otp.presentation.OtpPinView;
import uz.uzum.tezkor.uikit.view.ToolbarView2;

public final class OtpFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout viewOtpRoot;

  public final ToolbarView2 toolbar;

  public final TextView tvOtpDescription;

  public final OtpPinView viewOtpPin;

  public final TextView tvOtpRepeat;

  public final ProgressBar progressOtp;

  private OtpFragmentBinding(LinearLayout rootView, ToolbarView2 toolbar,
      TextView tvOtpDescription, OtpPinView viewOtpPin, TextView tvOtpRepeat,
      ProgressBar progressOtp) {
    this.rootView = rootView;
    // The root LinearLayout is also exposed as viewOtpRoot, so both fields refer to the same view
    // object.
    this.viewOtpRoot = rootView;
    this.toolbar = toolbar;
    this.tvOtpDescription = tvOtpDescription;
    this.viewOtpPin = viewOtpPin;
    this.tvOtpRepeat = tvOtpRepeat;
    this.progressOtp = progressOtp;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OtpFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // params without adding it; adding happens next, only on request, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.otp_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OtpFragmentBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out, id names
    // that view; with toolbar found but tvOtpDescription absent, the message ends with
    // tvOtpDescription's resource name. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.toolbar;
      ToolbarView2 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvOtpDescription;
      TextView tvOtpDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpDescription == null) {
        break missingId;
      }

      id = R.id.viewOtpPin;
      OtpPinView viewOtpPin = ViewBindings.findChildViewById(rootView, id);
      if (viewOtpPin == null) {
        break missingId;
      }

      id = R.id.tvOtpRepeat;
      TextView tvOtpRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpRepeat == null) {
        break missingId;
      }

      id = R.id.progressOtp;
      ProgressBar progressOtp = ViewBindings.findChildViewById(rootView, id);
      if (progressOtp == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed; a root that is not a LinearLayout
      // fails here with a ClassCastException.
      return new OtpFragmentBinding((LinearLayout) rootView, toolbar, tvOtpDescription,
          viewOtpPin, tvOtpRepeat, progressOtp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
