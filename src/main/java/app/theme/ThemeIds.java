/*
 * Holds one public static single-element int array inside a nested holder; neither the field nor
 * the array contents are final.
 */
package app.theme;

public final class ThemeIds {

  public static final class ThemeStyleableIds {
    public static int[] themeAttrs = {
        16842948
    };
  }
}
