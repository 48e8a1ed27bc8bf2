package uz.uzum.tezkor.courier.balance_top_up;

/** The top-up screens' view ids and layouts, as their bindings name them. */
public final class Resources2 {
  public static final class Ident {
    public static final int composeView = R.id.composeView;
  }

  public static final class Layout2 {
    public static final int composeToolbar = R.layout.compose_toolbar;
  }
}
