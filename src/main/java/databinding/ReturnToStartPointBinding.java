/*
 * Gives typed access to the nine child views of the return_to_start_point layout, whose root is a
 * FrameLayout. The constructor performs all of the lookups itself. bind only casts the root and
 * calls the constructor, and inflate builds the layout and then calls bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import uz.uzum.tezkor.courier.orders.R;
import uz.uzum.tezkor.uikit.view.PrimaryButton2;

/** Binding for return_to_start_point: the card at the bottom of the map. */
public final class ReturnToStartPointBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final LinearLayout bottomCard;
  @NonNull public final AppCompatImageView bannerView;
  @NonNull public final TextView statusText;
  @NonNull public final TextView statusDescriptionText;
  @NonNull public final FrameLayout infoLayout;
  @NonNull public final View separatorView;
  @NonNull public final TextView addressText;
  @NonNull public final Button buildRouteButton;
  @NonNull public final PrimaryButton2 iamAtStartPointButton;

  private ReturnToStartPointBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    // Each findViewById searches the tree from the root, the root included. The result is cast to
    // the field's type at this assignment, so an id bound to a view of another class throws a
    // ClassCastException.
    this.bottomCard = rootView.findViewById(R.id.bottomCard);
    this.bannerView = rootView.findViewById(R.id.bannerView);
    this.statusText = rootView.findViewById(R.id.statusText);
    this.statusDescriptionText = rootView.findViewById(R.id.statusDescriptionText);
    this.infoLayout = rootView.findViewById(R.id.infoLayout);
    this.separatorView = rootView.findViewById(R.id.separatorView);
    this.addressText = rootView.findViewById(R.id.addressText);
    this.buildRouteButton = rootView.findViewById(R.id.buildRouteButton);
    this.iamAtStartPointButton = rootView.findViewById(R.id.iamAtStartPointButton);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnToStartPointBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the root; the root is added below only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.return_to_start_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnToStartPointBinding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout fails at this cast before any child lookup runs.
    return new ReturnToStartPointBinding((FrameLayout) rootView);
  }
}
