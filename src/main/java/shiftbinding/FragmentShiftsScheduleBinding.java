/*
 * Binds the shifts schedule layout to typed fields. inflate builds the view tree unattached, adds
 * it to the parent only when asked, and passes it to bind. bind looks up each required child by id
 * and stops with a NullPointerException naming the first one it cannot find. The constructor
 * stores the root LinearLayout both as the root and as container.
 */
package shiftbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.uzum.tezkor.courier.shift_selection.R;
import uz.uzum.tezkor.uikit.view.PrimaryButton2;

/**
 * Binds R.layout.fragment_shifts_schedule: the shifts schedule sheet, whose root LinearLayout is
 * the container that gets the sheet's background.
 */
public final class FragmentShiftsScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final PrimaryButton2 primaryButton;

  private FragmentShiftsScheduleBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView closeButton, @NonNull ComposeView composeView,
      @NonNull PrimaryButton2 primaryButton) {
    this.rootView = rootView;
    // container and rootView hold the same object, so styling container styles the view that
    // getRoot returns.
    this.container = rootView;
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.composeView = composeView;
    this.primaryButton = primaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShiftsScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from the parent
    // while still returning the root itself. parent must be non-null when attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_shifts_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShiftsScheduleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left at the first missing view. id then still holds that view's id,
    // which the code after the block turns into a resource name for the error.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.primary_button;
      PrimaryButton2 primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentShiftsScheduleBinding((LinearLayout) rootView, titleText, closeButton,
          composeView, primaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
