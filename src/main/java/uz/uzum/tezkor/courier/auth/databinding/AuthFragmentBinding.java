/*
 * View binding for the auth_fragment layout. inflate creates the view and hands it to bind. bind
 * looks up the one required child, the fragment container, and wraps it with the root. getRoot
 * returns that FrameLayout root.
 */
package uz.uzum.tezkor.courier.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.uzum.tezkor.courier.auth.R;

public final class AuthFragmentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FragmentContainerView fragmentContainerView;

  private AuthFragmentBinding(FrameLayout rootView, FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static AuthFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated without attaching and added to the parent by hand when asked. This
    // way the returned root is the inflated layout itself, not the parent.
    View root = inflater.inflate(R.layout.auth_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AuthFragmentBinding bind(View rootView) {
    int id = R.id.fragmentContainerView;
    FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
    if (fragmentContainerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // A layout that lacks this id fails here, naming the resource, rather than later at first
      // use of the container.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new AuthFragmentBinding((FrameLayout) rootView, fragmentContainerView);
  }
}
