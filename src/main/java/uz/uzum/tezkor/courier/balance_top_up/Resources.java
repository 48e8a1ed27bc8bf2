package uz.uzum.tezkor.courier.balance_top_up;

/**
 * Resource ids of the balance top-up screens.
 */
public final class Resources {
  public static final class Str {
    public static final int str_balance_top_up = R.string.str_balance_top_up;
    public static final int str_balance_catching_up = R.string.str_balance_catching_up;
    public static final int str_recharge_via_atms_or_via_an_operator = R.string.str_recharge_via_atms_or_via_an_operator;
  }
}
