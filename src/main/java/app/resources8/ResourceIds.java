package app.resources8;

import resources.R;

/**
 * The layouts of the progress dialog and of the message dialog (ItemDetailBinding), and the views
 * of the latter.
 */
public final class ResourceIds {

  public static final class LayoutIds {
    public static final int progress_dialog = R.layout.progress_dialog;
    public static final int layout2 = R.layout.item_detail;
  }

  public static final class ViewIds {
    public static final int viewId1 = R.id.button;
    public static final int viewId5 = R.id.titleText;
    public static final int viewId6 = R.id.subtitleText;
    public static final int viewId7 = R.id.captionText;
    public static final int viewId8 = R.id.divider;
  }
}
