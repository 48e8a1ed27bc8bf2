/*
 * Holds typed references to the views of the action_footer layout, whose FrameLayout root holds
 * three text views and two buttons. A caller either lets inflate create the layout and bind it, or
 * passes an already inflated view straight to bind. bind resolves every required child by id once,
 * so later code reads the public final fields instead of searching the hierarchy again. A layout
 * missing any of these ids fails when bind runs, not later.
 */
package app.courier.shiftbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.uzum.tezkor.courier.shift_selection.R;
import uz.uzum.tezkor.uikit.view.ButtonNoBackground;
import uz.uzum.tezkor.uikit.view.PrimaryButton2;

public final class ActionFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final ButtonNoBackground actionButton;

  @NonNull
  public final PrimaryButton2 primaryButton;

  /**
   * Called only from bind, after every view passed in has been checked to be non-null.
   */
  private ActionFooterBinding(@NonNull FrameLayout rootView, @NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull TextView textThree,
      @NonNull ButtonNoBackground actionButton, @NonNull PrimaryButton2 primaryButton) {
    this.rootView = rootView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.actionButton = actionButton;
    this.primaryButton = primaryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and bind
    // needs that root; parent still supplies layout params, and the view is added below only when
    // asked.
    View root = inflater.inflate(R.layout.action_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionFooterBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in field order, and id keeps the last one tried, so a failed lookup breaks
    // out with id naming exactly that view. Field names differ from the ids: textOne is
    // title_text, textTwo is body_text, textThree is subtitle_text and primaryButton is
    // footer_button.
    missingId: {
      id = R.id.title_text;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.body_text;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.action_button;
      ButtonNoBackground actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.footer_button;
      PrimaryButton2 primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, or a ClassCastException is thrown
      // here.
      return new ActionFooterBinding((FrameLayout) rootView, textOne, textTwo, textThree,
          actionButton, primaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
