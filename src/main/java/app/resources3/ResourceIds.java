package app.resources3;

import resources.R;

/**
 * The colour and size of the bump shadow under the standard bottom sheets.
 */
public final class ResourceIds {

  public static final class ColorRes {
    public static final int shadowColor = R.color.bottom_sheet_shadow;
  }

  public static final class DimenRes {
    public static final int bumpHeight = R.dimen.bottom_sheet_bump_height;
  }
}
