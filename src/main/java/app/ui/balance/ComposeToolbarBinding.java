/*
 * Binds a layout with a FrameLayoutWithToolbar root and one required ComposeView child. inflate
 * creates the view detached, attaches it to parent when asked, and passes it to bind. bind either
 * returns the binding or throws naming the missing id. The root is exposed both as contentToolbar
 * and through getRoot.
 */
package app.ui.balance;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import uz.uzum.tezkor.courier.balance_top_up.Resources;
import uz.uzum.tezkor.uikit.view.FrameLayoutWithToolbar;

public final class ComposeToolbarBinding implements ViewBinding {

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayoutWithToolbar contentToolbar;

  @NonNull
  private final FrameLayoutWithToolbar rootToolbar;

  private ComposeToolbarBinding(@NonNull FrameLayoutWithToolbar rootToolbar,
      @NonNull ComposeView composeView, @NonNull FrameLayoutWithToolbar contentToolbar) {
    this.rootToolbar = rootToolbar;
    this.composeView = composeView;
    this.contentToolbar = contentToolbar;
  }

  @NonNull
  public static ComposeToolbarBinding bind(@NonNull View view) {
    int id = Resources.Ident.composeView;
    ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, id);
    // With a single required child, a missing view causes an early throw instead of the nested
    // chain used by the larger bindings; the message format is the same.
    if (composeView == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast, not looked up, so a root of another type throws ClassCastException even
    // though the ComposeView was found.
    FrameLayoutWithToolbar contentToolbar = (FrameLayoutWithToolbar) view;

    return new ComposeToolbarBinding((FrameLayoutWithToolbar) view, composeView, contentToolbar);
  }

  @NonNull
  public static ComposeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View view = inflater.inflate(Resources.Layout.composeToolbar, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public FrameLayoutWithToolbar getRoot() {
    return rootToolbar;
  }
}
