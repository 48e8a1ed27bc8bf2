/*
 * Wraps an inflated country row of the codes sheet in typed fields for its two text views.
 */
package codesbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import codes.R;

/** The views of a country row of the codes sheet (layout item_code). */
public final class ItemCodeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView title;

  public final TextView subtitle;

  private ItemCodeBinding(LinearLayout rootView, TextView title, TextView subtitle) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is no null check, so a row lacking either id leaves that field null. The root must be a
   * LinearLayout or the cast throws ClassCastException.
   */
  public static ItemCodeBinding bind(View view) {
    return new ItemCodeBinding((LinearLayout) view,
        view.findViewById(R.id.title),
        view.findViewById(R.id.subtitle));
  }
}
