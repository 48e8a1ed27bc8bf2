/*
 * Binds the prefix image and text views of view_prefixed_text, keeping the root as a plain View
 * with no cast. There is no inflate method, so bind is the only way in, and it takes a view that
 * already holds both children.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shiftbonuses.R;

/**
 * The views of a prefixed text row (view_prefixed_text), merged into the view that inflates them.
 */
public final class PrefixedTextBinding implements ViewBinding {
  private final View rootView;

  public final ImageView prefixImage;

  public final TextView text;

  private PrefixedTextBinding(View rootView, ImageView prefixImage, TextView text) {
    this.rootView = rootView;
    this.prefixImage = prefixImage;
    this.text = text;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The lookups run prefixImage first and then text; the first one absent is named in the
   * exception, and the second is skipped if the first fails.
   */
  public static PrefixedTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.prefixImage;
      ImageView prefixImage = ViewBindings.findChildViewById(rootView, id);
      if (prefixImage == null) {
        break missingId;
      }
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      return new PrefixedTextBinding(rootView, prefixImage, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
