/*
 * Groups int resource constants by kind: two bool values, two dimensions, one gravity and one
 * integer. StyleableRes holds the same five attribute arrays that AttrResources has, and the
 * animator, array, color, font, interpolator and transition classes are empty. Every field is
 * public, static and not final, so it can be reassigned while the program runs and is not a
 * compile-time constant.
 */
package app.res.layoutids;

public final class IdResources {

  public static final class AnimatorRes {
  }

  public static final class ArrayRes {
  }

  public static final class BoolRes {
    /**
     * valueA and valueB are consecutive numbers, as are dimenA and dimenB.
     */
    public static int valueA = 2131099730;
    public static int valueB = 2131099731;
  }

  public static final class ColorRes {
  }

  public static final class DimenRes {
    public static int dimenA = 2131296395;
    public static int dimenB = 2131296396;
  }

  public static final class FontRes {
  }

  public static final class GravityRes {
    public static int gravityA = 2131492903;
  }

  public static final class IntegerRes {
    public static int integerA = 2131820722;
  }

  public static final class InterpolatorRes {
  }

  public static final class StyleableRes {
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

  public static final class TransitionRes {
  }
}
