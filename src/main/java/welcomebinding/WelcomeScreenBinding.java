/*
 * View binding for the welcome_screen layout. It keeps the root LinearLayout and four child views
 * found by id. inflate builds the view tree, optionally adds it to the parent and passes it to
 * bind. bind looks up each id in turn and fails, naming the first view it cannot find.
 */
package welcomebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.uzum.tezkor.uikit.view.PrimaryButton2;
import welcomeres.R;

public final class WelcomeScreenBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView welcomeImage;

  public final TextView titleText;

  public final PrimaryButton2 becomeCourierButton;

  public final PrimaryButton2 loginButton;

  private WelcomeScreenBinding(LinearLayout rootView, ImageView welcomeImage, TextView titleText,
      PrimaryButton2 becomeCourierButton, PrimaryButton2 loginButton) {
    this.rootView = rootView;
    this.welcomeImage = welcomeImage;
    this.titleText = titleText;
    this.becomeCourierButton = becomeCourierButton;
    this.loginButton = loginButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WelcomeScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching makes the returned view the layout's own root, not the parent.
    // With attachToParent true, the parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.welcome_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WelcomeScreenBinding bind(View rootView) {
    int id;
    // In this labelled block, each failed lookup breaks out with `id` holding the missing view's
    // id for the error below. Only a complete set of views returns from inside the block.
    missingId: {
      id = R.id.welcomeImage;
      ImageView welcomeImage = ViewBindings.findChildViewById(rootView, id);
      if (welcomeImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.becomeCourierButton;
      PrimaryButton2 becomeCourierButton = ViewBindings.findChildViewById(rootView, id);
      if (becomeCourierButton == null) {
        break missingId;
      }

      id = R.id.loginButton;
      PrimaryButton2 loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new WelcomeScreenBinding((LinearLayout) rootView, welcomeImage, titleText,
          becomeCourierButton, loginButton);
    }
    // getResourceName gives the full resource name of the missing id, and the failure surfaces as
    // a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
