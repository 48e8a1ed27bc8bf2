/*
 * Repeats the five StyleableRes arrays of AttrResources under StyleableCompatRes, with the same
 * values in the same order, and every other nested class is empty. Each initializer creates its
 * own array object, so writing to an array here leaves the arrays in AttrResources unchanged, and
 * the reverse holds too.
 */
package app.res.compat;

public final class CompatResources {

  public static final class AnimatorCompatRes {
  }

  public static final class ArrayCompatRes {
  }

  public static final class BoolCompatRes {
  }

  public static final class ColorCompatRes {
  }

  public static final class DimenCompatRes {
  }

  public static final class FontCompatRes {
  }

  public static final class GravityCompatRes {
  }

  public static final class IntegerCompatRes {
  }

  public static final class InterpolatorCompatRes {
  }

  public static final class StyleableCompatRes {
    /**
     * Twelve ascending entries, identical to AttrResources.StyleableRes.layoutAttrs.
     */
    public static int[] layoutAttrs = {
      16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
      16844048, 16844049, 16844050, 16844051
    };
    public static int[] buttonAttrs = {
      2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603,
      2130903604
    };
    public static int[] viewAttrs = {
      16843173, 16843551, 16844359, 2130903090, 2130903728
    };
    public static int[] textAttrs = {
      16844082, 16844083, 16844095, 16844143, 16844144, 2130903595, 2130903605, 2130903606,
      2130903607, 2130904424
    };
    public static int[] imageAttrs = {
      16843173, 16844052
    };
  }
}
