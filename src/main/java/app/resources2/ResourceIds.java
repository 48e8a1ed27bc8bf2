/*
 * Groups integer identifiers into nested holder classes by resource kind. Only StyleableIds has
 * members: five small int constants and eleven int arrays, all given as fixed literals with
 * nothing computed. The fields are public static but not final, so an assignment anywhere changes
 * what every reader sees.
 */
package app.resources2;

public final class ResourceIds {

  /**
   * This holder and the ones down to MenuIds, plus TextIds, declare no members and only reserve
   * the nested names.
   */
  public static final class AnimIds {
  }

  public static final class AttrIds {
  }

  public static final class BoolIds {
  }

  public static final class ColorIds {
  }

  public static final class DimenIds {
  }

  public static final class DrawableIds {
  }

  public static final class IntegerIds {
  }

  public static final class LayoutIds {
  }

  public static final class MenuIds {
  }

  public static final class StyleableIds {
    /**
     * ZERO through FOUR hold the ints 0 to 4 under their names; nothing in this class reads them.
     */
    public static int ZERO = 0;
    public static int ONE = 1;
    public static int TWO = 2;
    public static int THREE = 3;
    public static int FOUR = 4;
    /**
     * Each array lists its values in ascending order, and sizes run from two entries (groups A, C
     * and H) to twelve (group G). Groups B and H share the same first value. The array contents
     * can be changed in place through these public references.
     */
    public static int[] attrsGroupA = {
        2130904083, 2130904161
    };
    public static int[] attrsGroupB = {
        16843173, 16843551, 16844359, 2130903090, 2130903728
    };
    public static int[] attrsGroupC = {
        2130903727, 2130904218
    };
    public static int[] attrsGroupD = {
        16842931, 2130903740, 2130903741, 2130903742, 2130903791, 2130903801,
        2130903802
    };
    public static int[] attrsGroupE = {
        2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602,
        2130903603, 2130903604
    };
    public static int[] attrsGroupF = {
        16844082, 16844083, 16844095, 16844143, 16844144, 2130903595,
        2130903605, 2130903606, 2130903607, 2130904424
    };
    public static int[] attrsGroupG = {
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
        16843275, 16844048, 16844049, 16844050, 16844051
    };
    public static int[] attrsGroupH = {
        16843173, 16844052
    };
    public static int[] attrsGroupI = {
        2130903264, 2130903663, 2130903664
    };
    public static int[] attrsGroupJ = {
        2130904004, 2130904017, 2130904021, 2130904105, 2130904447
    };
    public static int[] attrsGroupP = {
        2130903202, 2130903339, 2130904114
    };
  }

  public static final class TextIds {
  }
}
