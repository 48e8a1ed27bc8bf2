/*
 * Inflates chip_view into a required parent and binds its image and text views, with that parent
 * as root. bind checks the two IDs in order and throws a NullPointerException naming the first one
 * absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;

/**
 * The views of a chip, merged into the chip view that inflates them.
 */
public final class ChipViewBinding implements ViewBinding {
  private final View rootView;

  public final ImageView imageView;

  public final TextView textView;

  private ChipViewBinding(View rootView, ImageView imageView, TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ChipViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Checked first because the views are attached straight to parent; a null parent is rejected
    // with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.chip_view, parent);
    return bind(parent);
  }

  public static ChipViewBinding bind(View rootView) {
    // id starts unassigned, and each step sets it before its lookup, so it always names the failed
    // view when the block is left.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      return new ChipViewBinding(rootView, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
