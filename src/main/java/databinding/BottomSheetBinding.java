package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.uzum.tezkor.courier.common.R;
import uz.uzum.tezkor.uikit.recycler.TezkorVerticalRecyclerView;
import uz.uzum.tezkor.uikit.view.BottomSheetHeader;

/** Binds layout/bottom_sheet: a list under a header, with a bottom container, in the sheet. */
public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout sheetContainer;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TezkorVerticalRecyclerView recyclerView;

  @NonNull
  public final BottomSheetHeader header;

  @NonNull
  public final FrameLayout bottomContainer;

  private BottomSheetBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentLayout,
      @NonNull TezkorVerticalRecyclerView recyclerView, @NonNull BottomSheetHeader header,
      @NonNull FrameLayout bottomContainer) {
    this.rootView = rootView;
    this.sheetContainer = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.header = header;
    this.bottomContainer = bottomContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    int id = R.id.contentLayout;
    FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
    if (contentLayout != null) {
      id = R.id.recyclerView;
      TezkorVerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView != null) {
        id = R.id.header;
        BottomSheetHeader header = ViewBindings.findChildViewById(rootView, id);
        if (header != null) {
          id = R.id.bottomContainer;
          FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
          if (bottomContainer != null) {
            return new BottomSheetBinding((FrameLayout) rootView, contentLayout, recyclerView,
                header, bottomContainer);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
