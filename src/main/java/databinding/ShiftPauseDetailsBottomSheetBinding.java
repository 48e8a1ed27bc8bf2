/*
 * Gives typed access to the bottom sheet's views: a FrameLayout root, a linear container, a title
 * with a close button, and two Compose hosts, one for the details and one for dialogs. inflate
 * creates the sheet unattached, adds it to the parent only when attachToParent is true, and binds
 * the result. bind can also be called on a sheet that already exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import resources.R;

/** Binds shift_pause_details_bottom_sheet: the title row, the details and the dialogs' host. */
public final class ShiftPauseDetailsBottomSheetBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout container;

  public final TextView title;

  public final Button closeButton;

  public final ComposeView details;

  public final ComposeView dialog;

  private ShiftPauseDetailsBottomSheetBinding(FrameLayout rootView, LinearLayout container,
      TextView title, Button closeButton, ComposeView details, ComposeView dialog) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.closeButton = closeButton;
    this.details = details;
    this.dialog = dialog;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ShiftPauseDetailsBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shift_pause_details_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShiftPauseDetailsBottomSheetBinding bind(View view) {
    // The root is cast to FrameLayout, so a layout with another root type fails here with a
    // ClassCastException. Each child is then fetched with findViewById, which searches the root
    // and all of its descendants.
    return new ShiftPauseDetailsBottomSheetBinding((FrameLayout) view,
        view.findViewById(R.id.shift_pause_details_container),
        view.findViewById(R.id.shift_pause_details_title),
        view.findViewById(R.id.shift_pause_details_close),
        view.findViewById(R.id.shift_pause_details_content),
        view.findViewById(R.id.shift_pause_details_dialog));
  }
}
