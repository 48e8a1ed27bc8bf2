/*
 * Inflates a screen layout whose root is a FrameLayoutWithToolbar and exposes its list, progress
 * indicator, button and linear container as final fields. inflate inflates against parent without
 * attaching, adds the root itself when asked, then calls bind. bind looks children up by id in the
 * order linearLayout, progressBar, recyclerView, button, which differs from the field order, and
 * the first id not found is named in a NullPointerException. The toolbar field is not looked up at
 * all: it is the root view itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.res.AppResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.uzum.tezkor.uikit.recycler.TezkorVerticalRecyclerView;
import uz.uzum.tezkor.uikit.view.ButtonNoBackground;
import uz.uzum.tezkor.uikit.view.FrameLayoutWithToolbar;
import uz.uzum.tezkor.uikit.view.ProgressBar;

public final class ScreenBinding implements ViewBinding {
  private final FrameLayoutWithToolbar root;

  public final ButtonNoBackground button;

  public final LinearLayout linearLayout;

  public final ProgressBar progressBar;

  public final TezkorVerticalRecyclerView recyclerView;

  /**
   * Holds the same instance as root, so getRoot() and toolbar always refer to one view.
   */
  public final FrameLayoutWithToolbar toolbar;

  private ScreenBinding(FrameLayoutWithToolbar root, ButtonNoBackground button,
      LinearLayout linearLayout, ProgressBar progressBar,
      TezkorVerticalRecyclerView recyclerView, FrameLayoutWithToolbar toolbar) {
    this.root = root;
    this.button = button;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public FrameLayoutWithToolbar getRoot() {
    return root;
  }

  public static ScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutResources.screen, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScreenBinding bind(View view) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = AppResources.IdResources.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (linearLayout == null) {
        break missingId;
      }

      // This cast runs after the linearLayout lookup but before the others, so a root of another
      // type throws ClassCastException before progressBar, recyclerView or button is searched.
      FrameLayoutWithToolbar toolbar = (FrameLayoutWithToolbar) view;

      id = AppResources.IdResources.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.IdResources.recyclerView;
      TezkorVerticalRecyclerView recyclerView = (TezkorVerticalRecyclerView) ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.IdResources.button;
      ButtonNoBackground button = (ButtonNoBackground) ViewBindings.findChildViewById(view, id);
      if (button == null) {
        break missingId;
      }

      return new ScreenBinding((FrameLayoutWithToolbar) view, button, linearLayout, progressBar, recyclerView, toolbar);
    }
    // If linearLayout and progressBar are found but recyclerView is not, id holds the recyclerView
    // id here and its resource name ends the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
