package res;

/**
 * The resources the profile's working-with-cash sheet reads, taken from the app's R.
 */
public final class MoneyUnits {

  public static final class Color {
    public static final int surface = R.color.sheet_surface;
  }

  public static final class Dimen {
    public static final int bumpHeight = R.dimen.bottom_sheet_bump_height;
  }

  public static final class Text {
    public static final int refillBalanceLabel = R.string.balance_refill_button_text;
  }
}
