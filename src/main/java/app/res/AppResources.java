/*
 * Gathers layout and view ids from the shared resources R class under short names, for code that
 * binds those layouts. Each field holds the same int as the R field it copies.
 */
package app.res;

import resources.R;

/**
 * The layouts and view ids of the bindings in app.binding.
 */
public final class AppResources {

  public static final class LayoutResources {
    public static final int screen = R.layout.screen;
    public static final int linearLayout = R.layout.linear_layout;
    public static final int constraintText = R.layout.constraint_text;
  }

  /**
   * These ids are matched by name, so findViewById with one of them finds the view carrying that
   * id anywhere in the searched tree.
   */
  public static final class IdResources {
    public static final int button = R.id.button;
    public static final int dateText = R.id.dateText;
    public static final int linearLayout = R.id.linearLayout;
    public static final int priceText = R.id.priceText;
    public static final int progressBar = R.id.progressBar;
    public static final int recyclerView = R.id.recyclerView;
    public static final int statusText = R.id.statusText;
    public static final int subtitleText = R.id.subtitleText;
    public static final int titleText = R.id.titleText;
  }
}
