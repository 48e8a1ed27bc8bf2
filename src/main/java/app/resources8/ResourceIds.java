package app.resources8;

import resources.R;

/**
 * The layout of the progress dialog.
 */
public final class ResourceIds {

  public static final class LayoutIds {
    public static final int progress_dialog = R.layout.progress_dialog;
  }
}
