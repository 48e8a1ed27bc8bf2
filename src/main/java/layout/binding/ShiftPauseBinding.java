/*
 * Holds typed references to the three views of the shift_pause layout. inflate creates the layout
 * and hands it to bind, which finds all three under the root and only then builds the binding, so
 * no binding is made while one of them is absent.
 */
package layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import resources.R;

/** Binds shift_pause: the pause card at the bottom over the map, and the finish dialog's host. */
public final class ShiftPauseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomCard;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ComposeView dialog;

  private ShiftPauseBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bottomCard,
      @NonNull ComposeView composeView, @NonNull ComposeView dialog) {
    this.rootView = rootView;
    this.bottomCard = bottomCard;
    this.composeView = composeView;
    this.dialog = dialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShiftPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root. It is added to parent only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.shift_pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShiftPauseBinding bind(@NonNull View rootView) {
    // findChildViewById is generic, so a view of another type under one of these ids fails with
    // ClassCastException at the assignment, not at the null check.
    FrameLayout bottomCard = ViewBindings.findChildViewById(rootView, R.id.shift_pause_bottom_card);
    ComposeView composeView = ViewBindings.findChildViewById(rootView, R.id.shift_pause_compose_view);
    ComposeView dialog = ViewBindings.findChildViewById(rootView, R.id.shift_pause_dialog);
    // One message covers all three views, so it does not say which id was absent.
    if (bottomCard == null || composeView == null || dialog == null) {
      throw new NullPointerException("Missing required view in shift_pause");
    }
    return new ShiftPauseBinding((FrameLayout) rootView, bottomCard, composeView, dialog);
  }
}
