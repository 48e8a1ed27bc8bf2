/*
 * Holds the title and four button texts of finish_shift_offer_dialog as typed fields over a
 * LinearLayout root. inflate builds the tree unattached, optionally adds it to the parent and
 * passes the root to bind. bind looks up the five children one by one and returns a binding only
 * when every one is found.
 */
package qa;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.shift.offer.R;

/**
 * Binding for finish_shift_offer_dialog: the title, the time left and the decline, postpone and
 * accept buttons.
 */
public final class FinishShiftOfferDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView primaryButton;

  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final TextView selfTimerButton;

  @NonNull
  public final TextView tertiaryButton;

  @NonNull
  public final TextView title;

  private FinishShiftOfferDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView primaryButton,
      @NonNull TextView secondaryButton, @NonNull TextView selfTimerButton, @NonNull TextView tertiaryButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.selfTimerButton = selfTimerButton;
    this.tertiaryButton = tertiaryButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinishShiftOfferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the next line rather than by inflate, so bind always receives
    // the layout's root and not the parent.
    View root = inflater.inflate(R.layout.finish_shift_offer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinishShiftOfferDialogBinding bind(@NonNull View rootView) {
    // Each lookup runs only after the previous one succeeded. The first null ends the nesting with
    // id left at the absent view, for example self_timer_button when primary and secondary exist
    // but it does not.
    int id = R.id.primary_button;
    TextView primaryButton = ViewBindings.findChildViewById(rootView, id);
    if (primaryButton != null) {
      id = R.id.secondary_button;
      TextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton != null) {
        id = R.id.self_timer_button;
        TextView selfTimerButton = ViewBindings.findChildViewById(rootView, id);
        if (selfTimerButton != null) {
          id = R.id.tertiary_button;
          TextView tertiaryButton = ViewBindings.findChildViewById(rootView, id);
          if (tertiaryButton != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
              // Casting the root to LinearLayout requires the layout file's top element to be one.
              return new FinishShiftOfferDialogBinding((LinearLayout) rootView, primaryButton, secondaryButton,
                  selfTimerButton, tertiaryButton, title);
            }
          }
        }
      }
    }
    // The resource name gives the error a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
