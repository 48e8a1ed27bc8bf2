/*
 * Wraps the activity_main view tree in typed fields so callers reach its views without lookups.
 * inflate builds the tree with no parent and passes it to bind. bind requires the
 * fragment_container child, throws a NullPointerException naming it when absent, and casts the
 * root itself to the tab bar container type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.uzum.tezkor.courier.R;
import uz.uzum.tezkor.courier.view.FragmentContainerWithTabBarView;

/** Binding for activity_main: the tab bar container, which is also the root, and the screens' container. */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerWithTabBarView rootView;

  @NonNull
  public final FragmentContainerWithTabBarView content;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityMainBinding(@NonNull FragmentContainerWithTabBarView rootView,
      @NonNull FragmentContainerWithTabBarView content, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.content = content;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerWithTabBarView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with a null parent, so the caller must attach getRoot() to its window or
   * container itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_main, null, false));
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragment_container);
    if (fragmentContainer == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.fragment_container)));
    }
    // The root doubles as the content view; a layout whose root is another type fails here with
    // ClassCastException.
    FragmentContainerWithTabBarView content = (FragmentContainerWithTabBarView) rootView;
    return new ActivityMainBinding(content, content, fragmentContainer);
  }
}
