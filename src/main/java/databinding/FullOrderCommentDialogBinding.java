/*
 * Binds the full order comment dialog: a title, the comment text and a close button under a
 * LinearLayout root. inflate builds the tree detached and attaches it to the parent on request.
 * bind checks the three IDs in order and throws a NullPointerException naming the first one
 * absent, so a returned binding has no null fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import orders.R;
import uz.uzum.tezkor.uikit.view.PrimaryButton2;

/** Binding for full_order_comment_dialog. */
public final class FullOrderCommentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView comment;

  @NonNull
  public final PrimaryButton2 closeButton;

  private FullOrderCommentDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView comment, @NonNull PrimaryButton2 closeButton) {
    this.rootView = rootView;
    this.title = title;
    this.comment = comment;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullOrderCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; a non-null parent only sets layout params, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.full_order_comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullOrderCommentDialogBinding bind(@NonNull View rootView) {
    int id = R.id.title;
    missingId: {
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) break missingId;
      id = R.id.closeButton;
      // A view of a type other than PrimaryButton2 under this ID throws ClassCastException on this
      // assignment.
      PrimaryButton2 closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) break missingId;
      return new FullOrderCommentDialogBinding((LinearLayout) rootView, title, comment, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
