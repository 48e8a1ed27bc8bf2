/*
 * Gathers the payout screens' resource ids under short names, grouped by kind, so the screens use
 * these aliases and not R directly. Several aliases share one resource: titleHintButton and
 * detailHintButton, ripple and hintRipple, and each status text and background colour appears
 * twice. Changing one of those resources changes every alias that points to it.
 */
package app.payout;

/**
 * Resource ids of the payout screens.
 */
public final class ResourceIds {
  /**
   * String aliases. text_copied points to copied_to_clipboard, the one string here without the
   * payout prefix.
   */
  public static final class Strings {
    public static final int today = R.string.payout_today;
    public static final int yesterday = R.string.payout_yesterday;
    public static final int date_time = R.string.payout_date_time;
    public static final int time_range = R.string.payout_time_range;
    public static final int shift_with_starting_point = R.string.payout_shift_with_starting_point;
    public static final int order_display_id = R.string.payout_order_display_id;
    public static final int shift_summary = R.string.payout_shift_summary;
    public static final int bonus = R.string.payout_bonus;
    public static final int fine = R.string.payout_fine;
    public static final int shift = R.string.payout_shift;
    public static final int payout_bonus_details_title = R.string.payout_bonus_details_title;
    public static final int text_copied = R.string.copied_to_clipboard;
    public static final int displayIdTitle = R.string.payout_display_id_title;
    public static final int commentTitle = R.string.payout_comment_title;
    public static final int orderTitle = R.string.payout_order_title;
    public static final int shiftTitle = R.string.payout_shift_title;
    public static final int createdAtTitle = R.string.payout_created_at_title;
    public static final int amountTitle = R.string.payout_amount_title;
    public static final int fineCreatedAtTitle = R.string.payout_fine_created_at_title;
    public static final int fineAmountTitle = R.string.payout_fine_amount_title;
    public static final int shiftDetailsTitle = R.string.payout_shift_details_title;
    public static final int titleHintButton = R.string.payout_hint_button;
    /**
     * Same resource as titleHintButton. To give the detail button its own text, add a new string
     * resource; changing this value alone is not enough.
     */
    public static final int detailHintButton = R.string.payout_hint_button;
    public static final int tariffTitle = R.string.payout_tariff_title;
    public static final int shiftBlockTitle = R.string.payout_shift_block_title;
    public static final int total = R.string.payout_total;
    /**
     * title is the orders list title (payout_orders_title).
     */
    public static final int title = R.string.payout_orders_title;
    /**
     * Order status labels: delivered, and three kinds of cancellation.
     */
    public static final int delivered = R.string.payout_status_delivered;
    public static final int canceledBeforeTaken = R.string.payout_status_canceled_before_taken;
    public static final int canceledAfterTaken = R.string.payout_status_canceled_after_taken;
    public static final int canceledByCourier = R.string.payout_status_canceled_by_courier;
  }

  public static final class Plurals {
    /**
     * Plurals resource, read with getQuantityString so that the wording follows the order count.
     */
    public static final int orderCount = R.plurals.payout_order_count;
  }

  public static final class Colors {
    public static final int ripple = R.color.ripple;
    /**
     * Same colour resource as ripple.
     */
    public static final int hintRipple = R.color.ripple;
    public static final int background = R.color.payout_card_background;
    public static final int detailsBackground = R.color.payout_details_background;
    public static final int divider = R.color.divider;
    public static final int positiveText = R.color.status_positive_text;
    public static final int negativeText = R.color.status_negative_text;
    public static final int positiveBackground = R.color.status_positive_background;
    public static final int negativeBackground = R.color.status_negative_background;
    /**
     * The positiveStatus and negativeStatus aliases repeat the positive and negative text and
     * background colours, so both pairs change together.
     */
    public static final int positiveStatusText = R.color.status_positive_text;
    public static final int negativeStatusText = R.color.status_negative_text;
    public static final int positiveStatusBackground = R.color.status_positive_background;
    public static final int negativeStatusBackground = R.color.status_negative_background;
  }

  public static final class Drawables {
    public static final int copyIcon = R.drawable.payout_ic_copy;
    public static final int actionIcon = R.drawable.ic_forward;
    public static final int cardBackground = R.drawable.payout_card_background;
  }

  public static final class TextStyles {
    /**
     * The one text appearance the payout screens take from here.
     */
    public static final int textAppearance = R.style.textAppearanceBody;
  }
}
