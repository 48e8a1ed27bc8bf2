package app.ids;

/**
 * The resource ids the button screen binding looks up, taken from the app's R.
 */
public final class AppIds {

  public static final class ViewIds {
    public static final int actionButton = res.R.id.actionButton;
    public static final int titleView = res.R.id.titleView;
    public static final int iconView = res.R.id.iconView;
    public static final int subtitleView = res.R.id.subtitleView;
    public static final int permissionsNotGrantedDescription = res.R.id.permissionsNotGrantedDescription;
  }

  public static final class LayoutIds {
    public static final int buttonScreen = res.R.layout.button_screen;
  }
}
