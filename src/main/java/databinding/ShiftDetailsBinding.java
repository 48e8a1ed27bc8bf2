package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import resources.R;

/**
 * The views of one shift detail cell: a title with an optional hint icon, and its description.
 */
public final class ShiftDetailsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView title;

  public final TextView description;

  public final ImageView hintIcon;

  private ShiftDetailsBinding(FrameLayout rootView, TextView title, TextView description,
      ImageView hintIcon) {
    this.rootView = rootView;
    this.title = title;
    this.description = description;
    this.hintIcon = hintIcon;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ShiftDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.shift_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShiftDetailsBinding bind(View view) {
    return new ShiftDetailsBinding((FrameLayout) view, view.findViewById(R.id.title),
        view.findViewById(R.id.description), view.findViewById(R.id.hintIcon));
  }
}
