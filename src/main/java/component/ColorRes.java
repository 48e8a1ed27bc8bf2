/*
 * Holds the balance screen's string ids from the courier app's R class under one nested class, so
 * the screen can read titles, labels, entry kinds and statuses by name. Each field is an R.string
 * id, read with Context.getString or set on a TextView, and copies the R value when the class
 * loads.
 */
package component;

/**
 * String ids of the balance screen.
 */
public final class ColorRes {
  /**
   * The fields are public static final ints, so both Java and Kotlin read them as
   * BalanceStrings.name, without an instance.
   */
  public static final class BalanceStrings {
    public static final int balanceTitle = uz.uzum.tezkor.courier.R.string.balance_balance_title;
    public static final int refillLabel = uz.uzum.tezkor.courier.R.string.balance_refill_label;
    public static final int historyLabel = uz.uzum.tezkor.courier.R.string.balance_history_label;
    public static final int emptyMessage = uz.uzum.tezkor.courier.R.string.balance_empty_message;
    public static final int currencyLabel = uz.uzum.tezkor.courier.R.string.balance_currency_label;
    public static final int errorMessage = uz.uzum.tezkor.courier.R.string.balance_error_message;
    public static final int retryLabel = uz.uzum.tezkor.courier.R.string.balance_retry_label;
    public static final int closeLabel = uz.uzum.tezkor.courier.R.string.balance_close_label;
    public static final int loadingLabel = uz.uzum.tezkor.courier.R.string.balance_loading_label;
    public static final int cashLabel = uz.uzum.tezkor.courier.R.string.balance_cash_label;
    public static final int backLabel = uz.uzum.tezkor.courier.R.string.balance_back_label;
    public static final int idLabel = uz.uzum.tezkor.courier.R.string.balance_id_label;
    public static final int detailsLabel = uz.uzum.tezkor.courier.R.string.balance_details_label;
    public static final int transactionsLabel = uz.uzum.tezkor.courier.R.string.balance_transactions_label;
    public static final int dateTimeFormat = uz.uzum.tezkor.courier.R.string.balance_date_time_format;
    public static final int today = uz.uzum.tezkor.courier.R.string.balance_today;
    public static final int yesterday = uz.uzum.tezkor.courier.R.string.balance_yesterday;
    /**
     * One title per kind of balance entry, named after that kind: shift, fine, bonus, order cash,
     * accounting paid off, and refill by courier.
     */
    public static final int shiftTitle = uz.uzum.tezkor.courier.R.string.balance_shift_title;
    public static final int fineTitle = uz.uzum.tezkor.courier.R.string.balance_fine_title;
    public static final int bonusTitle = uz.uzum.tezkor.courier.R.string.balance_bonus_title;
    public static final int orderCashTitle = uz.uzum.tezkor.courier.R.string.balance_order_cash_title;
    public static final int accountingPaidOffTitle = uz.uzum.tezkor.courier.R.string.balance_accounting_paid_off_title;
    public static final int refillByCourierTitle = uz.uzum.tezkor.courier.R.string.balance_refill_by_courier_title;
    public static final int accountingDisclaimer = uz.uzum.tezkor.courier.R.string.balance_accounting_disclaimer;
    /**
     * Three status texts for an entry: success, in progress and reversed.
     */
    public static final int successStatus = uz.uzum.tezkor.courier.R.string.balance_success_status;
    public static final int inProgressStatus = uz.uzum.tezkor.courier.R.string.balance_in_progress_status;
    public static final int reversedStatus = uz.uzum.tezkor.courier.R.string.balance_reversed_status;
    /**
     * Paired texts, one for cash being available and one for cash being unavailable.
     */
    public static final int cashAvailableText = uz.uzum.tezkor.courier.R.string.balance_cash_available_text;
    public static final int cashUnavailableText = uz.uzum.tezkor.courier.R.string.balance_cash_unavailable_text;
    /**
     * A separate id from refillLabel, so the button and the label can carry different text.
     */
    public static final int refillButtonText = uz.uzum.tezkor.courier.R.string.balance_refill_button_text;
  }
}
