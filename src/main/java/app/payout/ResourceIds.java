package app.payout;

/**
 * Resource ids of the payout screens.
 */
public final class ResourceIds {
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
  }
}
