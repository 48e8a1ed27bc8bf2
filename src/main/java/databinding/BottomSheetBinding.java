/*
 * Holds typed references to the bottom_sheet views so callers reach them by field. inflate always
 * inflates without attaching and adds the root to the parent only when asked. bind casts the root
 * to FrameLayout and reads four children by ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import resources.R;
import uz.uzum.tezkor.courier.common.SheetHeaderView;
import uz.uzum.tezkor.uikit.recycler.TezkorVerticalRecyclerView;

/**
 * The views of a standard bottom sheet: the header over the list, and a container for content
 * pinned to the bottom.
 */
public final class BottomSheetBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout sheetContainer;

  public final FrameLayout contentLayout;

  public final TezkorVerticalRecyclerView recyclerView;

  public final SheetHeaderView header;

  public final FrameLayout bottomContainer;

  private BottomSheetBinding(FrameLayout rootView, FrameLayout contentLayout,
      TezkorVerticalRecyclerView recyclerView, SheetHeaderView header, FrameLayout bottomContainer) {
    this.rootView = rootView;
    // sheetContainer is not a child lookup: it is the same FrameLayout object as the root.
    this.sheetContainer = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.header = header;
    this.bottomContainer = bottomContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static BottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the parent shape the root's layout params, while the
    // addView below decides attachment; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetBinding bind(View view) {
    return new BottomSheetBinding((FrameLayout) view,
        view.findViewById(R.id.contentLayout),
        view.findViewById(R.id.recyclerView),
        view.findViewById(R.id.header),
        view.findViewById(R.id.bottomContainer));
  }
}
