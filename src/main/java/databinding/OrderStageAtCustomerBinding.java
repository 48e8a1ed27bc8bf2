/*
 * Binds the nineteen views of the order stage at customer screen under a LinearLayout root. Unlike
 * the step-by-step lookups in the other bindings, bind walks an array of IDs and stores each found
 * view at the same index, throwing at the first missing one. The private constructor then casts
 * each array slot to its field type by index. The ID array's order and the constructor's indices
 * must match, or views land in the wrong fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;

/** Binding for order_stage_at_customer. */
public final class OrderStageAtCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView primaryText;
  @NonNull public final TextView secondaryText;
  @NonNull public final TextView addressDetailsText;
  @NonNull public final ComposeView newCustomerAddressDetails;
  @NonNull public final ComposeView translateLayout;
  @NonNull public final View underCustomerAddressSeparator;
  @NonNull public final TextView translatedCommentText;
  @NonNull public final TextView commentText;
  @NonNull public final TextView paymentInfoStatus;
  @NonNull public final TextView paymentInfoCashMayNeedChange;
  @NonNull public final LinearLayout paymentMethodContainer;
  @NonNull public final TextView paymentMethodText;
  @NonNull public final TextView paymentHintText;
  @NonNull public final LinearLayout orderPricesContainer;
  @NonNull public final Button callCustomerButton;
  @NonNull public final ComposeView customerReceivedOrderButton;
  @NonNull public final ComposeView clientDetailsDialog;
  @NonNull public final ComposeView confirmationDialog;
  @NonNull public final ComposeView confirmPositionsInOrderBottomSheet;

  /**
   * views must hold 19 non-null entries in the ID array's order; a shorter array throws
   * ArrayIndexOutOfBoundsException, and a wrong type at any index throws ClassCastException.
   */
  private OrderStageAtCustomerBinding(@NonNull LinearLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    this.primaryText = (TextView) views[0];
    this.secondaryText = (TextView) views[1];
    this.addressDetailsText = (TextView) views[2];
    this.newCustomerAddressDetails = (ComposeView) views[3];
    this.translateLayout = (ComposeView) views[4];
    // The separator is kept as a plain View, so any view type is accepted at index 5.
    this.underCustomerAddressSeparator = views[5];
    this.translatedCommentText = (TextView) views[6];
    this.commentText = (TextView) views[7];
    this.paymentInfoStatus = (TextView) views[8];
    this.paymentInfoCashMayNeedChange = (TextView) views[9];
    this.paymentMethodContainer = (LinearLayout) views[10];
    this.paymentMethodText = (TextView) views[11];
    this.paymentHintText = (TextView) views[12];
    this.orderPricesContainer = (LinearLayout) views[13];
    // Example: ids[14] is callCustomerButton, so views[14] must be a Button for this cast.
    this.callCustomerButton = (Button) views[14];
    this.customerReceivedOrderButton = (ComposeView) views[15];
    this.clientDetailsDialog = (ComposeView) views[16];
    this.confirmationDialog = (ComposeView) views[17];
    this.confirmPositionsInOrderBottomSheet = (ComposeView) views[18];
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStageAtCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets layout params here; it must be non-null when attachToParent is true, for
    // the addView below.
    View root = inflater.inflate(R.layout.order_stage_at_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStageAtCustomerBinding bind(@NonNull View rootView) {
    // To add a view, insert its ID here and read it at the same index in the constructor; a
    // trailing comma in an array initializer is legal Java.
    int[] ids = {
        R.id.primaryText, R.id.secondaryText, R.id.addressDetailsText,
        R.id.newCustomerAddressDetails, R.id.translateLayout, R.id.underCustomerAddressSeparator,
        R.id.translatedCommentText, R.id.commentText, R.id.paymentInfoStatus,
        R.id.paymentInfoCashMayNeedChange, R.id.paymentMethodContainer, R.id.paymentMethodText,
        R.id.paymentHintText, R.id.orderPricesContainer, R.id.callCustomerButton,
        R.id.customerReceivedOrderButton, R.id.clientDetailsDialog, R.id.confirmationDialog,
        R.id.confirmPositionsInOrderBottomSheet,
    };
    View[] views = new View[ids.length];
    // Stops at the first null, so later IDs are not looked up and the exception names only that
    // one, e.g. a missing paymentMethodText at index 11.
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // Reached only when all 19 lookups succeed; the root must be a LinearLayout.
    return new OrderStageAtCustomerBinding((LinearLayout) rootView, views);
  }
}
