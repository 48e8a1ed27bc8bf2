/*
 * Holds typed references to the views of the list_screen layout, whose root is a
 * FrameLayoutWithToolbar. inflate creates the layout unattached, adds it to the parent only on
 * request, and passes it to bind. bind looks up six children by id and throws, naming the first id
 * it cannot find. The toolbar field is not looked up: it is the root view cast to its type, so it
 * is the same object that getRoot returns.
 */
package app.ui.list;

import list.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uz.uzum.tezkor.uikit.recycler.TezkorVerticalRecyclerView;
import uz.uzum.tezkor.uikit.view.ButtonNoBackground;
import uz.uzum.tezkor.uikit.view.FrameLayoutWithToolbar;
import uz.uzum.tezkor.uikit.view.ProgressBar;

public final class ListScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayoutWithToolbar rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * The same object as the root view, set by a cast in bind.
   */
  @NonNull
  public final FrameLayoutWithToolbar toolbar;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TezkorVerticalRecyclerView recyclerView;

  @NonNull
  public final ButtonNoBackground backButton;

  private ListScreenBinding(@NonNull FrameLayoutWithToolbar rootView,
      @NonNull FrameLayout contentFrame, @NonNull LinearLayout headerLayout,
      @NonNull FrameLayoutWithToolbar toolbar, @NonNull LinearLayout footerLayout,
      @NonNull ProgressBar progressBar, @NonNull TezkorVerticalRecyclerView recyclerView,
      @NonNull ButtonNoBackground backButton) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.headerLayout = headerLayout;
    this.toolbar = toolbar;
    this.footerLayout = footerLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public FrameLayoutWithToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps this layout's root as the returned view.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // contentFrame is found through the content id. id is set before each lookup so the code
      // after the block can report which one failed.
      id = R.id.content;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      FrameLayoutWithToolbar toolbar = (FrameLayoutWithToolbar) rootView;

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      TezkorVerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.back_button;
      ButtonNoBackground backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new ListScreenBinding((FrameLayoutWithToolbar) rootView, contentFrame, headerLayout,
          toolbar, footerLayout, progressBar, recyclerView, backButton);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers receive either a full binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
