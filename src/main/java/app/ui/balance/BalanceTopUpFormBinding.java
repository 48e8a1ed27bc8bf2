/*
 * Binds the balance top-up form layout to typed fields: a FrameLayoutWithToolbar root and seven
 * required children, three of them ComposeViews. inflate builds the tree detached, attaches it on
 * request, then hands it to bind. bind looks up each child by resource id in a fixed order and
 * returns a fully populated binding, or throws naming the first id it could not find. getRoot
 * returns the same view that bind received.
 */
package app.ui.balance;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;

import uz.uzum.tezkor.courier.balance_top_up.Resources;
import uz.uzum.tezkor.uikit.view.FrameLayoutWithToolbar;
import uz.uzum.tezkor.uikit.view.PrimaryButton2;
import uz.uzum.tezkor.uikit.view.ProgressBar;

public final class BalanceTopUpFormBinding implements ViewBinding {

  @NonNull
  public final PrimaryButton2 actionButton;

  @NonNull
  public final ComposeView headerCompose;

  @NonNull
  public final ComposeView bodyCompose;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final ComposeView footerCompose;

  @NonNull
  public final FrameLayoutWithToolbar contentToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PrimaryButton2 submitButton;

  /**
   * Same object as contentToolbar, because bind passes the root view for both; this field backs
   * getRoot.
   */
  @NonNull
  private final FrameLayoutWithToolbar rootToolbar;

  private BalanceTopUpFormBinding(@NonNull FrameLayoutWithToolbar rootToolbar,
      @NonNull PrimaryButton2 actionButton, @NonNull ComposeView headerCompose,
      @NonNull ComposeView bodyCompose, @NonNull LinearLayout formLayout,
      @NonNull ComposeView footerCompose, @NonNull FrameLayoutWithToolbar contentToolbar,
      @NonNull ProgressBar progressBar, @NonNull PrimaryButton2 submitButton) {
    this.rootToolbar = rootToolbar;
    this.actionButton = actionButton;
    this.headerCompose = headerCompose;
    this.bodyCompose = bodyCompose;
    this.formLayout = formLayout;
    this.footerCompose = footerCompose;
    this.contentToolbar = contentToolbar;
    this.progressBar = progressBar;
    this.submitButton = submitButton;
  }

  @NonNull
  public static BalanceTopUpFormBinding bind(@NonNull View view) {
    // id is reassigned before each lookup, so after a null result it still names the child that
    // failed. For example, if formLayout is absent, id equals Resources.Ident.formLayout when the
    // message is built after the nested ifs.
    int id = Resources.Ident.actionButton;
    PrimaryButton2 actionButton = (PrimaryButton2) ViewBindings.findChildViewById(view, id);
    if (actionButton != null) {
      // headerCompose is looked up by the composeView id and footerCompose by bottomContainer, so
      // a search of the layout for the field names will not find these views.
      id = Resources.Ident.composeView;
      ComposeView headerCompose = (ComposeView) ViewBindings.findChildViewById(view, id);
      if (headerCompose != null) {
        id = Resources.Ident.bodyCompose;
        ComposeView bodyCompose = (ComposeView) ViewBindings.findChildViewById(view, id);
        if (bodyCompose != null) {
          id = Resources.Ident.formLayout;
          LinearLayout formLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
          if (formLayout != null) {
            id = Resources.Ident.bottomContainer;
            ComposeView footerCompose = (ComposeView) ViewBindings.findChildViewById(view, id);
            if (footerCompose != null) {
              // No lookup happens here: the root itself is cast, so a root of any other type
              // throws ClassCastException rather than the missing-view exception.
              FrameLayoutWithToolbar contentToolbar = (FrameLayoutWithToolbar) view;
              id = Resources.Ident.progressBar;
              ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
              if (progressBar != null) {
                id = Resources.Ident.bottomButton;
                PrimaryButton2 submitButton = (PrimaryButton2) ViewBindings.findChildViewById(view, id);
                if (submitButton != null) {
                  // Reached only when all seven lookups return non-null; the root is cast again to
                  // fill the private root field.
                  return new BalanceTopUpFormBinding((FrameLayoutWithToolbar) view, actionButton,
                      headerCompose, bodyCompose, formLayout, footerCompose, contentToolbar,
                      progressBar, submitButton);
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the failed numeric id into its full package:type/entry name for the
    // message. It throws android.content.res.Resources.NotFoundException if the view's resources
    // do not know the id.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BalanceTopUpFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View view = inflater.inflate(Resources.Layout.balanceTopUpForm, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    // bind runs after any attach, so a missing child throws while the view is already a child of
    // parent.
    return bind(view);
  }

  @Override
  @NonNull
  public FrameLayoutWithToolbar getRoot() {
    return rootToolbar;
  }
}
