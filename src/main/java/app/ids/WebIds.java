package app.ids;

/**
 * The resource ids the web view screen binding looks up, taken from the app's R.
 */
public final class WebIds {

  public static final class ViewIds {
    public static final int webView = res.R.id.webView;
  }

  public static final class LayoutIds {
    public static final int webViewToolbar = res.R.layout.web_view_toolbar;
  }
}
