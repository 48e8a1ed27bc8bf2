/*
 * Gathers the resource ids of the balance top-up screens under three nested holders: view ids,
 * strings and layouts. Each field is copied from this module's R, so code can name a top-up
 * resource through one class. Changing a resource means keeping its field here in step.
 */
package uz.uzum.tezkor.courier.balance_top_up;

/**
 * Resource ids of the balance top-up screens: their view ids, texts and layouts, as their bindings
 * and strings name them.
 */
public final class Resources {
  /**
   * View ids from the top-up layouts. Each field has the same name as its R.id entry and holds its
   * value.
   */
  public static final class Ident {
    public static final int composeView = R.id.composeView;
    public static final int actionButton = R.id.actionButton;
    public static final int bodyCompose = R.id.bodyCompose;
    public static final int formLayout = R.id.formLayout;
    public static final int bottomContainer = R.id.bottomContainer;
    public static final int progressBar = R.id.progressBar;
    public static final int bottomButton = R.id.bottomButton;
    public static final int layoutTop = R.id.layoutTop;
    public static final int confirmButton = R.id.confirmButton;
    public static final int layoutMiddle = R.id.layoutMiddle;
    public static final int amountLabel = R.id.amountLabel;
    public static final int frameContainer = R.id.frameContainer;
    public static final int hintLabel = R.id.hintLabel;
    public static final int inputField = R.id.inputField;
    public static final int footerLabel = R.id.footerLabel;
  }

  /**
   * Strings of the top-up screens. The first three fields keep their resource names. The rest drop
   * the top_up_in_app_ prefix, e.g. balanceText is top_up_in_app_balance_text. When changing one,
   * search by both names.
   */
  public static final class Str {
    public static final int str_balance_top_up = R.string.str_balance_top_up;
    public static final int str_balance_catching_up = R.string.str_balance_catching_up;
    public static final int str_recharge_via_atms_or_via_an_operator = R.string.str_recharge_via_atms_or_via_an_operator;
    public static final int balanceText = R.string.top_up_in_app_balance_text;
    public static final int webViewTitle = R.string.top_up_in_app_web_view_title;
    public static final int closeButtonLabel = R.string.top_up_in_app_close_button_label;
    public static final int errorTitle = R.string.top_up_in_app_error_title;
    public static final int unknownErrorMessage = R.string.top_up_in_app_unknown_error_message;
    public static final int tooBigAmountMessage = R.string.top_up_in_app_too_big_amount_message;
    public static final int tooSmallAmountMessage = R.string.top_up_in_app_too_small_amount_message;
    public static final int invalidAmountMessage = R.string.top_up_in_app_invalid_amount_message;
    public static final int feeRefundComment = R.string.top_up_in_app_fee_refund_comment;
    public static final int totalPaymentAmountComment = R.string.top_up_in_app_total_payment_amount_comment;
    public static final int hintText = R.string.top_up_in_app_hint_text;
  }

  /**
   * Layouts of the top-up screens. Field names are the layout file names in camel case, e.g.
   * balanceTopUpForm for balance_top_up_form.
   */
  public static final class Layout {
    public static final int composeToolbar = R.layout.compose_toolbar;
    public static final int balanceTopUpForm = R.layout.balance_top_up_form;
    public static final int balanceTopUpLayout = R.layout.balance_top_up_layout;
  }
}
