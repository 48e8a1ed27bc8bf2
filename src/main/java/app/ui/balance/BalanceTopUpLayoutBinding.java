/*
 * Binds a layout to typed fields: a FrameLayoutWithToolbar root and eleven required children. The
 * children are an EditText, three TextViews, three LinearLayouts, a FrameLayout, a progress bar
 * and two buttons of different classes. inflate creates the tree detached, attaches it when asked,
 * then calls bind. bind resolves each child by id in a fixed order and either builds the binding
 * or throws with the resource name of the first id it could not find. getRoot returns the root
 * view bind was given.
 */
package app.ui.balance;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import uz.uzum.tezkor.courier.balance_top_up.Resources;
import uz.uzum.tezkor.uikit.view.ButtonNoBackground;
import uz.uzum.tezkor.uikit.view.FrameLayoutWithToolbar;
import uz.uzum.tezkor.uikit.view.PrimaryButton2;
import uz.uzum.tezkor.uikit.view.ProgressBar;

public final class BalanceTopUpLayoutBinding implements ViewBinding {

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final PrimaryButton2 confirmButton;

  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final FrameLayoutWithToolbar contentToolbar;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView hintLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final ButtonNoBackground cancelButton;

  @NonNull
  public final TextView footerLabel;

  /**
   * Holds the view bind received; contentToolbar refers to that same object.
   */
  @NonNull
  private final FrameLayoutWithToolbar rootToolbar;

  private BalanceTopUpLayoutBinding(@NonNull FrameLayoutWithToolbar rootToolbar,
      @NonNull LinearLayout layoutTop, @NonNull PrimaryButton2 confirmButton,
      @NonNull LinearLayout layoutMiddle, @NonNull LinearLayout layoutBottom,
      @NonNull FrameLayoutWithToolbar contentToolbar, @NonNull TextView amountLabel,
      @NonNull FrameLayout frameContainer, @NonNull TextView hintLabel,
      @NonNull ProgressBar progressBar, @NonNull EditText inputField,
      @NonNull ButtonNoBackground cancelButton, @NonNull TextView footerLabel) {
    this.rootToolbar = rootToolbar;
    this.layoutTop = layoutTop;
    this.confirmButton = confirmButton;
    this.layoutMiddle = layoutMiddle;
    this.layoutBottom = layoutBottom;
    this.contentToolbar = contentToolbar;
    this.amountLabel = amountLabel;
    this.frameContainer = frameContainer;
    this.hintLabel = hintLabel;
    this.progressBar = progressBar;
    this.inputField = inputField;
    this.cancelButton = cancelButton;
    this.footerLabel = footerLabel;
  }

  @NonNull
  public static BalanceTopUpLayoutBinding bind(@NonNull View view) {
    // Lookups run in a fixed order and stop at the first null. id always holds the id of the
    // failed lookup, and the code after the nested ifs turns it into the exception message.
    int id = Resources.Ident.layoutTop;
    LinearLayout layoutTop = (LinearLayout) ViewBindings.findChildViewById(view, id);
    if (layoutTop != null) {
      id = Resources.Ident.confirmButton;
      PrimaryButton2 confirmButton = (PrimaryButton2) ViewBindings.findChildViewById(view, id);
      if (confirmButton != null) {
        id = Resources.Ident.layoutMiddle;
        LinearLayout layoutMiddle = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (layoutMiddle != null) {
          // layoutBottom is found through the bottomContainer id, which BalanceTopUpFormBinding
          // uses for a ComposeView. Each layout must give that id a view of the class its own
          // binding casts to, or the cast throws ClassCastException.
          id = Resources.Ident.bottomContainer;
          LinearLayout layoutBottom = (LinearLayout) ViewBindings.findChildViewById(view, id);
          if (layoutBottom != null) {
            // The root itself becomes contentToolbar by a cast, with no lookup; a root of another
            // type throws ClassCastException here, before the remaining children are checked.
            FrameLayoutWithToolbar contentToolbar = (FrameLayoutWithToolbar) view;
            id = Resources.Ident.amountLabel;
            TextView amountLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (amountLabel != null) {
              id = Resources.Ident.frameContainer;
              FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
              if (frameContainer != null) {
                id = Resources.Ident.hintLabel;
                TextView hintLabel = (TextView) ViewBindings.findChildViewById(view, id);
                if (hintLabel != null) {
                  id = Resources.Ident.progressBar;
                  ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                  if (progressBar != null) {
                    id = Resources.Ident.inputField;
                    EditText inputField = (EditText) ViewBindings.findChildViewById(view, id);
                    if (inputField != null) {
                      // The bottomButton id is cast to ButtonNoBackground here, while
                      // BalanceTopUpFormBinding casts the same id to PrimaryButton2. A view of the
                      // wrong class fails with ClassCastException, not the missing-view exception.
                      id = Resources.Ident.bottomButton;
                      ButtonNoBackground cancelButton =
                          (ButtonNoBackground) ViewBindings.findChildViewById(view, id);
                      if (cancelButton != null) {
                        id = Resources.Ident.footerLabel;
                        TextView footerLabel = (TextView) ViewBindings.findChildViewById(view, id);
                        if (footerLabel != null) {
                          // Reached only after all eleven lookups return non-null. Arguments must
                          // follow the constructor's parameter order, and the compiler checks them
                          // only by type. The three TextViews or the three LinearLayouts could
                          // trade places without any error, so keep this call in step with the
                          // constructor.
                          return new BalanceTopUpLayoutBinding((FrameLayoutWithToolbar) view,
                              layoutTop, confirmButton, layoutMiddle, layoutBottom, contentToolbar,
                              amountLabel, frameContainer, hintLabel, progressBar, inputField,
                              cancelButton, footerLabel);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName converts the failed id to its full resource name; an id unknown to these
    // resources throws Resources.NotFoundException instead of the NullPointerException below.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BalanceTopUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View view = inflater.inflate(Resources.Layout.balanceTopUpLayout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(view);
    }
    // Binding happens after the attach, so a failed lookup leaves the half-bound view already in
    // parent.
    return bind(view);
  }

  @Override
  @NonNull
  public FrameLayoutWithToolbar getRoot() {
    return rootToolbar;
  }
}
