/*
 * Binds the phone_fragment layout to typed fields for its code text, phone input, header and
 * continue button. inflate builds the views and hands the root to bind. bind finds each child by
 * id and either returns a binding holding all four or throws, naming the first id it could not
 * find.
 */
package phonebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;
import uz.uzum.tezkor.uikit.view.PrimaryButton2;

public final class PhoneFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView codeText;

  public final EditText phoneInput;

  public final TextView headerText;

  public final PrimaryButton2 continueButton;

  private PhoneFragmentBinding(LinearLayout rootView, TextView codeText, EditText phoneInput,
      TextView headerText, PrimaryButton2 continueButton) {
    this.rootView = rootView;
    this.codeText = codeText;
    this.phoneInput = phoneInput;
    this.headerText = headerText;
    this.continueButton = continueButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PhoneFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that the layout's own root, not the parent, is returned and bound; it
    // is added to the parent afterwards only when asked.
    View root = inflater.inflate(R.layout.phone_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PhoneFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so on a break it still holds the id that failed; the order
      // here decides which id is reported when several are missing.
      id = R.id.codeText;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.continueButton;
      PrimaryButton2 continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new PhoneFragmentBinding((LinearLayout) rootView, codeText, phoneInput, headerText,
          continueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
