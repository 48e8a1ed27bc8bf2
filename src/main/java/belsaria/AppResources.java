/*
 * Collects the ids used by the balance refill promo sheet and the refill amount screen, all from
 * the balance_top_up module's R class. They are grouped by resource type, so each nested class
 * matches the getter that reads it, such as getString, getDrawable, getDimension or getColor.
 */
package belsaria;

import uz.uzum.tezkor.courier.balance_top_up.R;

/** Resource ids of the refill promo sheet and the refill amount screen. */
public final class AppResources {
  public static final class Strings {
    public static final int promoTitle = R.string.balance_refill_promo_title;
    public static final int promoMessage = R.string.balance_refill_promo_message;
    public static final int promoSubtitle = R.string.balance_refill_promo_subtitle;
    public static final int promoButtonLabel = R.string.balance_refill_promo_button_label;
    public static final int screenTitle = R.string.refill_screen_title;
    public static final int emptyAmountError = R.string.refill_empty_amount;
  }

  public static final class Drawables {
    public static final int promoImage = R.drawable.balance_refill_promo_image;
    public static final int backIcon = R.drawable.ic_back;
  }

  public static final class Dimens {
    /**
     * Points at content_bottom_corner_radius. Like any dimen, it is turned into pixels for the
     * screen density when read.
     */
    public static final int bumpHeight = R.dimen.content_bottom_corner_radius;
  }

  public static final class Styles {
    /**
     * A style id. It is applied to a text view as a whole text appearance and is not read as a
     * value.
     */
    public static final int textAppearance = R.style.BalanceRefillPromoText;
  }

  public static final class Colors {
    public static final int promoSubtitleColor = R.color.balance_refill_promo_subtitle;
    public static final int backgroundColor = R.color.content_bottom_background;
  }
}
