/*
 * Binds a codes view tree the caller has already inflated: bind casts the root to FrameLayout and
 * stores four children found by ID, and the binding only returns them.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import codes.R;

/** The views of the codes sheet (layout fragment_codes): a title and a close button over the list of countries. */
public final class CodesBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout content;

  public final TextView title;

  public final ImageView closeButton;

  public final RecyclerView codesList;

  private CodesBinding(FrameLayout rootView, LinearLayout content, TextView title,
      ImageView closeButton, RecyclerView codesList) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
    this.closeButton = closeButton;
    this.codesList = codesList;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CodesBinding bind(View view) {
    // findViewById searches the root and all its descendants, and each result is stored exactly as
    // returned; a root that is not a FrameLayout throws ClassCastException.
    return new CodesBinding((FrameLayout) view,
        view.findViewById(R.id.content),
        view.findViewById(R.id.title),
        view.findViewById(R.id.closeButton),
        view.findViewById(R.id.codesList));
  }
}
