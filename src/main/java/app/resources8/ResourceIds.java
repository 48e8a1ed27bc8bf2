package app.resources8;

import resources.R;

/**
 * The layouts of the progress dialog, of the message dialog (ItemDetailBinding) and of the alert
 * dialog (TwoTextButtonBinding), and the views of the latter two.
 */
public final class ResourceIds {

  public static final class LayoutIds {
    public static final int progress_dialog = R.layout.progress_dialog;
    public static final int layout1 = R.layout.two_text_button;
    public static final int layout2 = R.layout.item_detail;
  }

  public static final class ViewIds {
    public static final int viewId1 = R.id.button;
    public static final int viewId2 = R.id.button;
    public static final int viewId3 = R.id.titleText;
    public static final int viewId4 = R.id.subtitleText;
    public static final int viewId5 = R.id.titleText;
    public static final int viewId6 = R.id.subtitleText;
    public static final int viewId7 = R.id.captionText;
    public static final int viewId8 = R.id.divider;
  }
}
