/*
 * Holds fixed integer ids grouped by kind in nested static holder classes, and only the string and
 * styleable holders have any members. The string holder exposes eight single int ids. The
 * styleable holder exposes int arrays, each an ordered table of ids that code reads by position.
 * No methods exist: each field gets its value when its nested class is initialized. All fields are
 * public, static and not final, so each nested class keeps one shared copy per class loader that
 * every reader and writer sees.
 */
package app.courier.settings;

/**
 * The class is final, so it cannot be subclassed. It has only the implicit public constructor, but
 * an instance carries no state because every member is a static nested class.
 */
public final class ResourceIds {
  /**
   * Empty holder. ResourceIds.AnimRes can be named, but it exposes no field, so no id of this
   * group can be read through it. The other empty nested classes below behave the same way.
   */
  public static final class AnimRes {
  }

  public static final class AnimatorRes {
  }

  public static final class AttrRes {
  }

  public static final class BoolRes {
  }

  public static final class ColorRes {
  }

  public static final class DimenRes {
  }

  /**
   * Empty like the holders around it. Code that reaches for a field here fails at compile time
   * rather than at run time, since there is nothing to resolve.
   */
  public static final class DrawableRes {
  }

  public static final class FractionRes {
  }

  public static final class IdRes {
  }

  public static final class IntegerRes {
  }

  public static final class InterpolatorRes {
  }

  public static final class LayoutRes {
  }

  public static final class PluralsRes {
  }

  public static final class RawRes {
  }

  /**
   * The eight ids are distinct, but they do not form one contiguous run, so one id cannot be
   * derived by adding an offset to another. secondStringId is 0x7f1100fd and thirdStringId is
   * 0x7f110104, a step of 7. From thirdStringId through eighthStringId the values rise by exactly
   * 1 each.
   */
  public static final class StringRes {
    /**
     * Because the field is not final, it is not a compile-time constant. Callers read the current
     * value from the field at run time instead of having it copied into their own code, so an
     * assignment made anywhere is seen by every later read.
     */
    public static int firstStringId = 0x7f1100fc;

    public static int secondStringId = 0x7f1100fd;

    /**
     * Starts the consecutive run 0x7f110104 to 0x7f110109 that continues through eighthStringId.
     */
    public static int thirdStringId = 0x7f110104;

    public static int fourthStringId = 0x7f110105;

    public static int fifthStringId = 0x7f110106;

    public static int sixthStringId = 0x7f110107;

    public static int seventhStringId = 0x7f110108;

    /**
     * The largest string id here. It lies 13 above firstStringId (0x7f110109 minus 0x7f1100fc),
     * yet only eight ids exist, so counting upward by one from firstStringId would also visit
     * values that no field holds.
     */
    public static int eighthStringId = 0x7f110109;
  }

  public static final class StyleRes {
  }

  /**
   * Element order matters to any code that addresses these tables by index: inserting, removing or
   * reordering an element shifts every later position. Many ids appear in more than one table at
   * different positions, so an index that is valid for one table cannot be reused for another. All
   * of these arrays are allocated together when StyleableRes is first initialized. Because the
   * fields are shared references, a write such as viewAttributes[0] = x changes that table for
   * every reader in the same class loader.
   */
  public static final class StyleableRes {
    /**
     * 29 entries, indexes 0 to 28, in strictly ascending order. For example, 0x7f03014e sits at
     * index 3 and the largest value, 0x7f030543, at index 28. Because the values are sorted,
     * Arrays.binarySearch returns an id's index here, such as 13 for 0x7f030250.
     */
    public static int[] viewAttributes = new int[] { 
        0x7f03004e, 0x7f030055, 0x7f030056, 0x7f03014e,
        0x7f03014f, 0x7f030150, 0x7f030151, 0x7f030152,
        0x7f030153, 0x7f03018a, 0x7f0301a1, 0x7f0301a2,
        0x7f0301c4, 0x7f030250, 0x7f030259, 0x7f03025f,
        0x7f030260, 0x7f030264, 0x7f030278, 0x7f030294,
        0x7f03031a, 0x7f0303cb, 0x7f030405, 0x7f03040c,
        0x7f03040d, 0x7f0304a5, 0x7f0304a9, 0x7f030535,
        0x7f030543 };
    /**
     * Single entry, so only index 0 is valid. The same id is also the first element of
     * linearLayoutParamsAttributes and coordinatorChildAttributes, where it likewise sits at index
     * 0.
     */
    public static int[] androidBaseAttributes = new int[] { 
        0x010100b3 };
    /**
     * Single entry. The same id opens badgeAttributes at index 0, and it appears farther in, at
     * index 11, in constraintAttributes.
     */
    public static int[] androidLegacyAttributes = new int[] { 
        0x0101013f };
    /**
     * Zero-length table: any indexed read throws ArrayIndexOutOfBoundsException, and a loop over
     * it runs zero times. scrollAttributes is also empty but is a separate array object, so the
     * two compare unequal with == while Arrays.equals reports them equal.
     */
    public static int[] emptyAttributes = new int[] {};
    /**
     * Overlaps viewAttributes. 0x7f03004e and 0x7f030055 are at indexes 0 and 1 in both tables,
     * but 0x7f030250 is index 3 here and index 13 in viewAttributes, which shows why positions
     * cannot be carried from one table to another.
     */
    public static int[] compoundViewAttributes = new int[] { 
        0x7f03004e, 0x7f030055, 0x7f0300f5, 0x7f030250,
        0x7f0304a9, 0x7f030543 };
    public static int[] buttonAttributes = new int[] { 
        0x7f0301e4, 0x7f03027f };
    /**
     * Mixes lower values starting 0x0101 with higher values starting 0x7f03. The lower ones are
     * listed first, so the table stays ascending, as do viewAttributes and the shorter tables
     * checked here.
     */
    public static int[] frameAttributes = new int[] { 
        0x01010003, 0x7f030002, 0x7f03018e, 0x7f03018f,
        0x7f0304d2 };
    public static int[] gridAttributes = new int[] { 
        0x010100f2, 0x7f03009e, 0x7f0300a1, 0x7f03030e,
        0x7f03030f, 0x7f0303c6, 0x7f03046b, 0x7f030473 };
    /**
     * Same six values in the same order as textStyleAttributes. They are still two separate
     * arrays, so a change made through one name is not seen through the other.
     */
    public static int[] imageAttributes = new int[] { 
        0x0101011c, 0x01010194, 0x01010195, 0x01010196,
        0x0101030c, 0x0101030d };
    public static int[] listAttributes = new int[] { 
        0x010100d0, 0x01010199 };
    /**
     * 0x01010199 is index 0 here, index 1 in listAttributes and the only element of
     * textInputAttributes. A lookup of that id therefore yields a different position in each
     * table.
     */
    public static int[] menuAttributes = new int[] { 
        0x01010199, 0x01010449, 0x0101044a, 0x0101044b };
    public static int[] progressAttributes = new int[] { 
        0x010100d4, 0x0101048f, 0x01010540, 0x7f0301c4,
        0x7f0301e5, 0x7f030301, 0x7f030302, 0x7f030303,
        0x7f03049b };
    public static int[] radioAttributes = new int[] { 
        0x7f030492, 0x7f030493, 0x7f030497, 0x7f030498 };
    public static int[] ratingAttributes = new int[] { 
        0x7f0302fd, 0x7f0302fe, 0x7f0302ff };
    /**
     * Second empty table. Indexing it fails exactly as it does for emptyAttributes.
     */
    public static int[] scrollAttributes = new int[] {};
    public static int[] seekAttributes = new int[] { 
        0x01010119, 0x7f030485, 0x7f030532, 0x7f030533 };
    public static int[] spinnerAttributes = new int[] { 
        0x01010142, 0x7f03052c, 0x7f03052d, 0x7f03052e };
    /**
     * Seven strictly ascending entries. Its first value, 0x01010034, also opens textAttributes,
     * toolbarTitleAttributes, searchBarAttributes, searchViewAttributes, viewPagerAttributes and
     * viewTransitionAttributes.
     */
    public static int[] switchAttributes = new int[] { 
        0x01010034, 0x0101016d, 0x0101016e, 0x0101016f,
        0x01010170, 0x01010392, 0x01010393 };
    /**
     * 22 entries, indexes 0 to 21. Four of them, 0x7f03022c, 0x7f030236, 0x7f0304d7 and
     * 0x7f03050e, are also the last four of transitionAttributes. 0x7f03022c is index 16 here but
     * index 12 there, because this table has two extra values in between, 0x7f0302b5 and
     * 0x7f030306.
     */
    public static int[] textAttributes = new int[] { 
        0x01010034, 0x7f030047, 0x7f030048, 0x7f030049,
        0x7f03004a, 0x7f03004b, 0x7f0301ae, 0x7f0301af,
        0x7f0301b0, 0x7f0301b1, 0x7f0301b3, 0x7f0301b4,
        0x7f0301b5, 0x7f0301b6, 0x7f0301c8, 0x7f030208,
        0x7f03022c, 0x7f030236, 0x7f0302b5, 0x7f030306,
        0x7f0304d7, 0x7f03050e };
    /**
     * The longest table shown: 127 entries, indexes 0 to 126. It starts with two lower values and
     * then runs through ids starting 0x7f03, with gaps such as the missing 0x7f030010 between
     * 0x7f03000f and 0x7f030011. Because of such gaps, an id's index cannot be computed from its
     * value.
     */
    public static int[] toolbarAttributes = new int[] { 
        0x01010057, 0x010100ae, 0x7f030003, 0x7f030004,
        0x7f030005, 0x7f030006, 0x7f030007, 0x7f030008,
        0x7f030009, 0x7f03000a, 0x7f03000b, 0x7f03000c,
        0x7f03000d, 0x7f03000e, 0x7f03000f, 0x7f030011,
        0x7f030012, 0x7f030013, 0x7f030014, 0x7f030015,
        0x7f030016, 0x7f030017, 0x7f030018, 0x7f030019,
        0x7f03001a, 0x7f03001b, 0x7f03001c, 0x7f03001d,
        0x7f03001e, 0x7f03001f, 0x7f030020, 0x7f030021,
        0x7f030022, 0x7f030023, 0x7f030028, 0x7f03002d,
        0x7f03002e, 0x7f03002f, 0x7f030030, 0x7f030045,
        0x7f03007e, 0x7f030096, 0x7f030097, 0x7f030098,
        0x7f030099, 0x7f03009a, 0x7f0300a3, 0x7f0300a4,
        0x7f0300bf, 0x7f0300ca, 0x7f030102, 0x7f030103,
        0x7f030104, 0x7f030106, 0x7f030107, 0x7f030108,
        0x7f030109, 0x7f030122, 0x7f030124, 0x7f03013b,
        0x7f03015d, 0x7f03019e, 0x7f03019f, 0x7f0301a0,
        0x7f0301a4, 0x7f0301a9, 0x7f0301bb, 0x7f0301bc,
        0x7f0301bf, 0x7f0301c0, 0x7f0301c3, 0x7f03025f,
        0x7f030271, 0x7f03030a, 0x7f03030b, 0x7f03030c,
        0x7f03030d, 0x7f030310, 0x7f030311, 0x7f030312,
        0x7f030313, 0x7f030314, 0x7f030315, 0x7f030316,
        0x7f030317, 0x7f030318, 0x7f0303e9, 0x7f0303ea,
        0x7f0303eb, 0x7f030404, 0x7f030406, 0x7f03041a,
        0x7f03041c, 0x7f03041d, 0x7f03041e, 0x7f030439,
        0x7f03043a, 0x7f03043b, 0x7f03043c, 0x7f03047d,
        0x7f03047e, 0x7f0304b2, 0x7f0304ee, 0x7f0304f0,
        0x7f0304f1, 0x7f0304f2, 0x7f0304f4, 0x7f0304f5,
        0x7f0304f6, 0x7f0304f7, 0x7f030502, 0x7f030503,
        0x7f030546, 0x7f030547, 0x7f030549, 0x7f03054a,
        0x7f030577, 0x7f030587, 0x7f030588, 0x7f030589,
        0x7f03058a, 0x7f03058b, 0x7f03058c, 0x7f03058d,
        0x7f03058e, 0x7f03058f, 0x7f030590 };
    /**
     * 27 entries, indexes 0 to 26. The first 18 lie in a narrow low block ending at 0x7f030069,
     * and the rest are scattered higher values.
     */
    public static int[] tabAttributes = new int[] { 
        0x7f030043, 0x7f03004f, 0x7f030059, 0x7f03005a,
        0x7f03005b, 0x7f03005c, 0x7f03005d, 0x7f03005f,
        0x7f030060, 0x7f030061, 0x7f030062, 0x7f030063,
        0x7f030064, 0x7f030065, 0x7f030066, 0x7f030067,
        0x7f030068, 0x7f030069, 0x7f030261, 0x7f030262,
        0x7f0302b4, 0x7f03036c, 0x7f030370, 0x7f0303d3,
        0x7f0303d6, 0x7f030575, 0x7f030576 };
    public static int[] chipAttributes = new int[] { 
        0x01010139, 0x7f030255, 0x7f030279, 0x7f03027e,
        0x7f03038a, 0x7f030463, 0x7f030465, 0x7f030552,
        0x7f030555, 0x7f03055c };
    public static int[] cardAttributes = new int[] { 
        0x7f030029, 0x7f030057, 0x7f0301c4, 0x7f0301f7,
        0x7f0301f8, 0x7f0301f9, 0x7f0301fa, 0x7f0301fb,
        0x7f0301fc, 0x7f0301fd, 0x7f03025a, 0x7f030375,
        0x7f0303ca, 0x7f0303e1, 0x7f0303e3, 0x7f0303e4,
        0x7f030428 };
    public static int[] dialogAttributes = new int[] { 
        0x01010140, 0x7f030141, 0x7f03028e, 0x7f030441,
        0x7f030449 };
    public static int[] drawerAttributes = new int[] { 
        0x0101011f, 0x01010120, 0x01010440, 0x7f030057,
        0x7f030070, 0x7f030071, 0x7f030072, 0x7f030073,
        0x7f030074, 0x7f030076, 0x7f030077, 0x7f030078,
        0x7f030079, 0x7f03023e, 0x7f030337, 0x7f030338,
        0x7f030339, 0x7f0303e1, 0x7f0303e3, 0x7f0303e4,
        0x7f0303e8, 0x7f030441, 0x7f030449, 0x7f030462 };
    /**
     * Single entry; only index 0 is valid.
     */
    public static int[] sheetAttributes = new int[] { 
        0x7f030031 };
    public static int[] bannerAttributes = new int[] { 
        0x7f030413, 0x7f030461 };
    public static int[] badgeAttributes = new int[] { 
        0x0101013f, 0x01010140, 0x7f0300a7, 0x7f0300a8,
        0x7f0300a9, 0x7f0300ab, 0x7f0300ac, 0x7f0300ad,
        0x7f030154, 0x7f030155, 0x7f030157, 0x7f030158,
        0x7f03015a };
    public static int[] ribbonAttributes = new int[] { 
        0x7f0300af, 0x7f0300b0, 0x7f0300b1, 0x7f0300b2,
        0x7f0300b3, 0x7f0300b4, 0x7f0300b5, 0x7f0300b6,
        0x7f0300b7, 0x7f0300b8, 0x7f0300b9 };
    public static int[] stepperAttributes = new int[] { 
        0x01010108, 0x7f0300bc, 0x7f0300bd, 0x7f0300be };
    /**
     * 42 entries. The pair 0x7f030441 and 0x7f030449 appears here next to each other. That pair
     * forms the whole of textAppearanceAttributes and also appears in dialogAttributes,
     * drawerAttributes, snackbarAttributes and many others, each time at a different index.
     */
    public static int[] composeAttributes = new int[] { 
        0x01010034, 0x01010095, 0x01010098, 0x010100ab,
        0x0101011f, 0x0101014f, 0x010101e5, 0x7f0300c2,
        0x7f0300c3, 0x7f0300c7, 0x7f0300c8, 0x7f0300cb,
        0x7f0300cc, 0x7f0300cd, 0x7f0300cf, 0x7f0300d0,
        0x7f0300d1, 0x7f0300d2, 0x7f0300d3, 0x7f0300d4,
        0x7f0300d5, 0x7f0300db, 0x7f0300dc, 0x7f0300dd,
        0x7f0300df, 0x7f0300ee, 0x7f0300ef, 0x7f0300f0,
        0x7f0300f1, 0x7f0300f2, 0x7f0300f3, 0x7f0300f4,
        0x7f0301d7, 0x7f030257, 0x7f030265, 0x7f030269,
        0x7f03042b, 0x7f030441, 0x7f030449, 0x7f030468,
        0x7f030504, 0x7f030513 };
    public static int[] ticketAttributes = new int[] { 
        0x7f0300c1, 0x7f0300d7, 0x7f0300d8, 0x7f0300d9,
        0x7f03043d, 0x7f030474, 0x7f030475 };
    public static int[] panelAttributes = new int[] { 
        0x7f0300d6, 0x7f030264, 0x7f030285, 0x7f0304d6 };
    public static int[] tileAttributes = new int[] { 
        0x7f03027a, 0x7f03027c, 0x7f03027d };
    public static int[] sliderAttributes = new int[] { 
        0x7f0300ea, 0x7f0300ed };
    public static int[] pagerAttributes = new int[] { 
        0x7f0300eb, 0x7f030356, 0x7f03043e };
    public static int[] layoutAttributes = new int[] { 
        0x7f0300f9, 0x7f0300fa, 0x7f0300fb, 0x7f03015b,
        0x7f0301e7, 0x7f0301e8, 0x7f0301e9, 0x7f0301ea,
        0x7f0301eb, 0x7f0301ec, 0x7f0301ed, 0x7f0301ee,
        0x7f0301f6, 0x7f030238, 0x7f03036f, 0x7f030433,
        0x7f030435, 0x7f03049c, 0x7f030535, 0x7f030537,
        0x7f030538, 0x7f03053f, 0x7f030542, 0x7f030545 };
    public static int[] anchorAttributes = new int[] { 
        0x7f0302bf, 0x7f0302c0 };
    public static int[] colorStateAttributes = new int[] { 
        0x010101a5, 0x0101031f, 0x01010647, 0x7f030032,
        0x7f0302b0 };
    public static int[] checkBoxAttributes = new int[] { 
        0x01010107, 0x7f03009b, 0x7f0300a5, 0x7f0300a6 };
    /**
     * 0x7f03006b is index 29 here: 27 lower values and 0x7f030035 and 0x7f030038 come before it.
     * Compare constraintLayoutAttributes and layoutParamsAttributes, where the same id lands
     * elsewhere.
     */
    public static int[] constraintAttributes = new int[] { 
        0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4,
        0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9,
        0x010100fa, 0x0101011f, 0x01010120, 0x0101013f,
        0x01010140, 0x0101031f, 0x01010320, 0x01010321,
        0x01010322, 0x01010323, 0x01010324, 0x01010325,
        0x01010326, 0x01010327, 0x01010328, 0x010103b5,
        0x010103b6, 0x010103fa, 0x01010440, 0x7f030035,
        0x7f030038, 0x7f03006b, 0x7f03006c, 0x7f03006d,
        0x7f0300bb, 0x7f030149, 0x7f03014a, 0x7f0301ad,
        0x7f030218, 0x7f030219, 0x7f03021a, 0x7f03021b,
        0x7f03021c, 0x7f03021d, 0x7f03021e, 0x7f03021f,
        0x7f030220, 0x7f030221, 0x7f030222, 0x7f030223,
        0x7f030224, 0x7f030226, 0x7f030227, 0x7f030228,
        0x7f030229, 0x7f03022a, 0x7f03024c, 0x7f0302c1,
        0x7f0302c2, 0x7f0302c3, 0x7f0302c4, 0x7f0302c5,
        0x7f0302c6, 0x7f0302c7, 0x7f0302c8, 0x7f0302c9,
        0x7f0302ca, 0x7f0302cb, 0x7f0302cc, 0x7f0302cd,
        0x7f0302ce, 0x7f0302cf, 0x7f0302d0, 0x7f0302d1,
        0x7f0302d2, 0x7f0302d3, 0x7f0302d4, 0x7f0302d5,
        0x7f0302d6, 0x7f0302d7, 0x7f0302d8, 0x7f0302d9,
        0x7f0302da, 0x7f0302db, 0x7f0302dc, 0x7f0302dd,
        0x7f0302de, 0x7f0302df, 0x7f0302e0, 0x7f0302e1,
        0x7f0302e2, 0x7f0302e3, 0x7f0302e4, 0x7f0302e5,
        0x7f0302e6, 0x7f0302e7, 0x7f0302e8, 0x7f0302e9,
        0x7f0302ea, 0x7f0302eb, 0x7f0302ec, 0x7f0302ed,
        0x7f0302ee, 0x7f0302f0, 0x7f0302f1, 0x7f0302f2,
        0x7f0302f3, 0x7f0302f4, 0x7f0302f5, 0x7f0302f6,
        0x7f0302f7, 0x7f0302f8, 0x7f0302fb, 0x7f030300,
        0x7f0303bf, 0x7f0303c0, 0x7f0303f1, 0x7f0303f9,
        0x7f0303fe, 0x7f03040e, 0x7f03040f, 0x7f030410,
        0x7f03055f, 0x7f030561, 0x7f030563, 0x7f03057d };
    /**
     * 0x7f03006b is index 25 here, against 29 in constraintAttributes, because this table has a
     * different set of lower values in front of it. 0x010100c4 is still index 0 in both.
     */
    public static int[] constraintLayoutAttributes = new int[] { 
        0x010100c4, 0x010100d5, 0x010100d6, 0x010100d7,
        0x010100d8, 0x010100d9, 0x010100dc, 0x010100f4,
        0x010100f5, 0x010100f6, 0x010100f7, 0x010100f8,
        0x010100f9, 0x010100fa, 0x0101011f, 0x01010120,
        0x0101013f, 0x01010140, 0x010103b3, 0x010103b4,
        0x010103b5, 0x010103b6, 0x01010440, 0x0101053b,
        0x0101053c, 0x7f03006b, 0x7f03006c, 0x7f03006d,
        0x7f0300bb, 0x7f0300e3, 0x7f0300e4, 0x7f0300e5,
        0x7f0300e6, 0x7f0300e7, 0x7f030146, 0x7f030149,
        0x7f03014a, 0x7f030218, 0x7f030219, 0x7f03021a,
        0x7f03021b, 0x7f03021c, 0x7f03021d, 0x7f03021e,
        0x7f03021f, 0x7f030220, 0x7f030221, 0x7f030222,
        0x7f030223, 0x7f030224, 0x7f030226, 0x7f030227,
        0x7f030228, 0x7f030229, 0x7f03022a, 0x7f03024c,
        0x7f0302b9, 0x7f0302c1, 0x7f0302c2, 0x7f0302c3,
        0x7f0302c4, 0x7f0302c5, 0x7f0302c6, 0x7f0302c7,
        0x7f0302c8, 0x7f0302c9, 0x7f0302ca, 0x7f0302cb,
        0x7f0302cc, 0x7f0302cd, 0x7f0302ce, 0x7f0302cf,
        0x7f0302d0, 0x7f0302d1, 0x7f0302d2, 0x7f0302d3,
        0x7f0302d4, 0x7f0302d5, 0x7f0302d6, 0x7f0302d7,
        0x7f0302d8, 0x7f0302d9, 0x7f0302da, 0x7f0302db,
        0x7f0302dc, 0x7f0302dd, 0x7f0302de, 0x7f0302df,
        0x7f0302e0, 0x7f0302e1, 0x7f0302e2, 0x7f0302e3,
        0x7f0302e4, 0x7f0302e5, 0x7f0302e6, 0x7f0302e7,
        0x7f0302e8, 0x7f0302e9, 0x7f0302ea, 0x7f0302eb,
        0x7f0302ec, 0x7f0302ed, 0x7f0302ee, 0x7f0302f0,
        0x7f0302f1, 0x7f0302f2, 0x7f0302f3, 0x7f0302f4,
        0x7f0302f5, 0x7f0302f6, 0x7f0302f7, 0x7f0302f8,
        0x7f0302fb, 0x7f0302fc, 0x7f030300 };
    public static int[] placeholderAttributes = new int[] { 
        0x7f03014c, 0x7f0303fd };
    /**
     * A third variant of the constraint tables. It includes 0x010101b5, 0x010101b6 and 0x7f030490,
     * which neither constraintAttributes nor constraintLayoutAttributes has, and it leaves out
     * 0x7f0302d3. Positions therefore drift from the other two tables after those points.
     */
    public static int[] constraintSetAttributes = new int[] { 
        0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4,
        0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9,
        0x010100fa, 0x0101011f, 0x01010120, 0x0101013f,
        0x01010140, 0x010101b5, 0x010101b6, 0x0101031f,
        0x01010320, 0x01010321, 0x01010322, 0x01010323,
        0x01010324, 0x01010325, 0x01010326, 0x01010327,
        0x01010328, 0x010103b5, 0x010103b6, 0x010103fa,
        0x01010440, 0x7f030035, 0x7f030038, 0x7f03006b,
        0x7f03006c, 0x7f03006d, 0x7f0300bb, 0x7f030145,
        0x7f030149, 0x7f03014a, 0x7f03019c, 0x7f0301ad,
        0x7f030218, 0x7f030219, 0x7f03021a, 0x7f03021b,
        0x7f03021c, 0x7f03021d, 0x7f03021e, 0x7f03021f,
        0x7f030220, 0x7f030221, 0x7f030222, 0x7f030223,
        0x7f030224, 0x7f030226, 0x7f030227, 0x7f030228,
        0x7f030229, 0x7f03022a, 0x7f03024c, 0x7f0302c1,
        0x7f0302c2, 0x7f0302c3, 0x7f0302c4, 0x7f0302c5,
        0x7f0302c6, 0x7f0302c7, 0x7f0302c8, 0x7f0302c9,
        0x7f0302ca, 0x7f0302cb, 0x7f0302cc, 0x7f0302cd,
        0x7f0302ce, 0x7f0302cf, 0x7f0302d0, 0x7f0302d1,
        0x7f0302d2, 0x7f0302d4, 0x7f0302d5, 0x7f0302d6,
        0x7f0302d7, 0x7f0302d8, 0x7f0302d9, 0x7f0302da,
        0x7f0302db, 0x7f0302dc, 0x7f0302dd, 0x7f0302de,
        0x7f0302df, 0x7f0302e0, 0x7f0302e1, 0x7f0302e2,
        0x7f0302e3, 0x7f0302e4, 0x7f0302e5, 0x7f0302e6,
        0x7f0302e7, 0x7f0302e8, 0x7f0302e9, 0x7f0302eb,
        0x7f0302ec, 0x7f0302ed, 0x7f0302ee, 0x7f0302f0,
        0x7f0302f1, 0x7f0302f2, 0x7f0302f3, 0x7f0302f4,
        0x7f0302f5, 0x7f0302f6, 0x7f0302f7, 0x7f0302f8,
        0x7f0302fb, 0x7f030300, 0x7f0303bf, 0x7f0303c0,
        0x7f0303f1, 0x7f0303f9, 0x7f0303fe, 0x7f030410,
        0x7f030490, 0x7f030561, 0x7f030563 };
    public static int[] coordinatorAttributes = new int[] { 
        0x7f0302af, 0x7f03049a };
    public static int[] coordinatorChildAttributes = new int[] { 
        0x010100b3, 0x7f0302bc, 0x7f0302bd, 0x7f0302be,
        0x7f0302ef, 0x7f0302f9, 0x7f0302fa };
    public static int[] collapsingAttributes = new int[] { 
        0x7f030042, 0x7f030184, 0x7f030185, 0x7f030186,
        0x7f030187, 0x7f030188, 0x7f030189, 0x7f03018b,
        0x7f03018c, 0x7f03018d, 0x7f030387 };
    /**
     * Same single value as activityNameAttributes, and the first element of frameAttributes,
     * navigationAttributes, fragmentAttributes and fragmentContainerAttributes.
     */
    public static int[] fragmentNameAttributes = new int[] { 
        0x01010003 };
    public static int[] floatingButtonAttributes = new int[] { 
        0x7f03003e, 0x7f03003f, 0x7f03006a, 0x7f030101,
        0x7f0301b2, 0x7f03023d, 0x7f03047c, 0x7f030519 };
    /**
     * Single entry. 0x7f0301c4 also appears in viewAttributes at index 12 and in
     * progressAttributes at index 3, among others.
     */
    public static int[] behaviorAttributes = new int[] { 
        0x7f0301c4 };
    public static int[] extendedButtonAttributes = new int[] { 
        0x7f0300f8, 0x7f0301c4, 0x7f0301ef, 0x7f0301f0,
        0x7f030257, 0x7f030468, 0x7f03046c };
    public static int[] scrollBehaviorAttributes = new int[] { 
        0x7f03006e, 0x7f03006f };
    public static int[] floatingActionAttributes = new int[] { 
        0x0101000e, 0x7f030057, 0x7f030058, 0x7f03007d,
        0x7f0301c4, 0x7f0301d7, 0x7f0301fe, 0x7f0301ff,
        0x7f030257, 0x7f030263, 0x7f03036e, 0x7f03040b,
        0x7f03042b, 0x7f030441, 0x7f030449, 0x7f030468,
        0x7f030571 };
    public static int[] behaviorOffsetAttributes = new int[] { 
        0x7f03006e };
    public static int[] flowLayoutAttributes = new int[] { 
        0x7f0302a0, 0x7f030307 };
    public static int[] fontFamilyAttributes = new int[] { 
        0x7f03022d, 0x7f03022e, 0x7f03022f, 0x7f030230,
        0x7f030231, 0x7f030232, 0x7f030233, 0x7f030234 };
    public static int[] fontAttributes = new int[] { 
        0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
        0x01010570, 0x7f03022b, 0x7f030235, 0x7f030236,
        0x7f030237, 0x7f030568 };
    public static int[] foregroundAttributes = new int[] { 
        0x01010109, 0x01010200, 0x7f03023a };
    /**
     * 0x010100d1 is index 2 here but index 1 in fragmentContainerAttributes, which drops
     * 0x010100d0.
     */
    public static int[] fragmentAttributes = new int[] { 
        0x01010003, 0x010100d0, 0x010100d1 };
    public static int[] fragmentContainerAttributes = new int[] { 
        0x01010003, 0x010100d1 };
    public static int[] activityNameAttributes = new int[] { 
        0x01010003 };
    /**
     * Twelve entries, all starting 0x0101 and strictly ascending.
     */
    public static int[] gradientAttributes = new int[] { 
        0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2,
        0x010101a3, 0x010101a4, 0x01010201, 0x0101020b,
        0x01010510, 0x01010511, 0x01010512, 0x01010513 };
    /**
     * 0x010101a5 is index 0 here and in colorStateAttributes, but index 2 in
     * navigationBarAttributes.
     */
    public static int[] gradientItemAttributes = new int[] { 
        0x010101a5, 0x01010514 };
    public static int[] imageFilterAttributes = new int[] { 
        0x7f030034, 0x7f03007a, 0x7f030095, 0x7f03015c,
        0x7f03017d, 0x7f030272, 0x7f030273, 0x7f030274,
        0x7f030275, 0x7f0303df, 0x7f03042d, 0x7f03042e,
        0x7f03042f, 0x7f030580 };
    public static int[] insetsAttributes = new int[] { 
        0x7f030337, 0x7f030338, 0x7f030339, 0x7f0303e1,
        0x7f0303e3, 0x7f0303e4, 0x7f0303e6, 0x7f0303e8 };
    /**
     * 19 entries. The run 0x0101031f to 0x01010328 fills indexes 0 to 9 without a gap.
     */
    public static int[] keyAttributes = new int[] { 
        0x0101031f, 0x01010320, 0x01010321, 0x01010322,
        0x01010323, 0x01010324, 0x01010325, 0x01010326,
        0x01010327, 0x01010328, 0x010103fa, 0x01010440,
        0x7f030183, 0x7f03023c, 0x7f0303bf, 0x7f0303c1,
        0x7f03055f, 0x7f030561, 0x7f030563 };
    /**
     * Indexes 0 to 15 hold the same values as in keyTimeCycleAttributes. After that the tables
     * differ: this one continues 0x7f030582 to 0x7f030586, so 0x7f030582 is index 16 here and
     * index 17 there.
     */
    public static int[] keyCycleAttributes = new int[] { 
        0x0101031f, 0x01010322, 0x01010323, 0x01010324,
        0x01010325, 0x01010326, 0x01010327, 0x01010328,
        0x010103fa, 0x01010440, 0x7f030183, 0x7f03023c,
        0x7f0303bf, 0x7f0303c1, 0x7f030561, 0x7f030563,
        0x7f030582, 0x7f030583, 0x7f030584, 0x7f030585,
        0x7f030586 };
    public static int[] keyFrameAttributes = new int[] { 
        0x7f030183, 0x7f0301ad, 0x7f03023c, 0x7f0302ad,
        0x7f0303c1, 0x7f0303f1, 0x7f0303f3, 0x7f0303f4,
        0x7f0303f5, 0x7f0303f6, 0x7f030476, 0x7f030561 };
    /**
     * Same length, 21, as keyCycleAttributes, but its tail starts one value lower, at 0x7f030581.
     * Every shared id after index 15 therefore sits one position later here.
     */
    public static int[] keyTimeCycleAttributes = new int[] { 
        0x0101031f, 0x01010322, 0x01010323, 0x01010324,
        0x01010325, 0x01010326, 0x01010327, 0x01010328,
        0x010103fa, 0x01010440, 0x7f030183, 0x7f03023c,
        0x7f0303bf, 0x7f0303c1, 0x7f030561, 0x7f030563,
        0x7f030581, 0x7f030582, 0x7f030583, 0x7f030584,
        0x7f030585 };
    /**
     * Thirteen entries that mostly lie in the 0x7f0303c1 to 0x7f0303da block and the 0x7f030565 to
     * 0x7f03057b block.
     */
    public static int[] keyTriggerAttributes = new int[] { 
        0x7f03023c, 0x7f0303c1, 0x7f0303c2, 0x7f0303c3,
        0x7f0303d7, 0x7f0303d9, 0x7f0303da, 0x7f030565,
        0x7f030566, 0x7f030567, 0x7f030579, 0x7f03057a,
        0x7f03057b };
    /**
     * 76 entries. 0x7f03006b is index 9 here, because only nine lower values come before it,
     * against 25 and 29 in the larger constraint tables.
     */
    public static int[] layoutParamsAttributes = new int[] { 
        0x010100c4, 0x010100f4, 0x010100f5, 0x010100f7,
        0x010100f8, 0x010100f9, 0x010100fa, 0x010103b5,
        0x010103b6, 0x7f03006b, 0x7f03006c, 0x7f03006d,
        0x7f0300bb, 0x7f030149, 0x7f03014a, 0x7f03024c,
        0x7f0302c1, 0x7f0302c2, 0x7f0302c3, 0x7f0302c4,
        0x7f0302c5, 0x7f0302c6, 0x7f0302c7, 0x7f0302c8,
        0x7f0302c9, 0x7f0302ca, 0x7f0302cb, 0x7f0302cc,
        0x7f0302cd, 0x7f0302ce, 0x7f0302cf, 0x7f0302d0,
        0x7f0302d1, 0x7f0302d2, 0x7f0302d3, 0x7f0302d4,
        0x7f0302d5, 0x7f0302d6, 0x7f0302d7, 0x7f0302d8,
        0x7f0302d9, 0x7f0302da, 0x7f0302db, 0x7f0302dc,
        0x7f0302dd, 0x7f0302de, 0x7f0302df, 0x7f0302e0,
        0x7f0302e1, 0x7f0302e2, 0x7f0302e4, 0x7f0302e5,
        0x7f0302e6, 0x7f0302e7, 0x7f0302e8, 0x7f0302e9,
        0x7f0302ea, 0x7f0302eb, 0x7f0302ec, 0x7f0302ed,
        0x7f0302ee, 0x7f0302f0, 0x7f0302f1, 0x7f0302f2,
        0x7f0302f3, 0x7f0302f4, 0x7f0302f5, 0x7f0302f6,
        0x7f0302f7, 0x7f0302f8, 0x7f0302fb, 0x7f030300,
        0x7f03036d, 0x7f030372, 0x7f030389, 0x7f03038d };
    /**
     * Nine entries. 0x010100c4 is index 1 here, not index 0 as in the constraint tables, because
     * 0x010100af comes before it.
     */
    public static int[] linearLayoutAttributes = new int[] { 
        0x010100af, 0x010100c4, 0x01010126, 0x01010127,
        0x01010128, 0x7f0301a2, 0x7f0301a7, 0x7f030373,
        0x7f030466 };
    /**
     * Four entries. It begins with the same value that forms the whole of androidBaseAttributes.
     */
    public static int[] linearLayoutParamsAttributes = new int[] { 
        0x010100b3, 0x010100f4, 0x010100f5, 0x01010181 };
    public static int[] indicatorAttributes = new int[] { 
        0x7f030277, 0x7f03027b, 0x7f03055b };
    public static int[] listPopupAttributes = new int[] { 
        0x010102ac, 0x010102ad };
    public static int[] buttonToggleAttributes = new int[] { 
        0x7f0300e0, 0x7f03026f, 0x7f030270 };
    /**
     * 23 strictly consecutive values, 0x7f03031f through 0x7f030335. In this table only, an index
     * equals the id minus 0x7f03031f; for example, 0x7f030335 is index 22.
     */
    public static int[] datePickerAttributes = new int[] { 
        0x7f03031f, 0x7f030320, 0x7f030321, 0x7f030322,
        0x7f030323, 0x7f030324, 0x7f030325, 0x7f030326,
        0x7f030327, 0x7f030328, 0x7f030329, 0x7f03032a,
        0x7f03032b, 0x7f03032c, 0x7f03032d, 0x7f03032e,
        0x7f03032f, 0x7f030330, 0x7f030331, 0x7f030332,
        0x7f030333, 0x7f030334, 0x7f030335 };
    public static int[] alertDialogAttributes = new int[] { 
        0x7f030050, 0x7f030051, 0x7f030052, 0x7f030053,
        0x7f030057 };
    public static int[] calendarItemAttributes = new int[] { 
        0x7f03033a, 0x7f03033b, 0x7f03033c, 0x7f03033d,
        0x7f03033e, 0x7f03033f };
    public static int[] materialCardAttributes = new int[] { 
        0x01010220, 0x0101048c, 0x7f0301ba, 0x7f03046f,
        0x7f030470, 0x7f030471, 0x7f030472 };
    public static int[] materialButtonAttributes = new int[] { 
        0x010100d4, 0x010101b7, 0x010101b8, 0x010101b9,
        0x010101ba, 0x010101e5, 0x7f030057, 0x7f030058,
        0x7f030171, 0x7f0301c4, 0x7f030264, 0x7f030266,
        0x7f030267, 0x7f030268, 0x7f03026a, 0x7f03026b,
        0x7f03042b, 0x7f030441, 0x7f030449, 0x7f03049d,
        0x7f03049e, 0x7f030544 };
    public static int[] buttonGroupAttributes = new int[] { 
        0x0101000e, 0x7f0300c0, 0x7f03043d, 0x7f030475 };
    public static int[] calendarAttributes = new int[] { 
        0x0101020d, 0x7f030057, 0x7f030190, 0x7f030191,
        0x7f030192, 0x7f030193, 0x7f0303d0, 0x7f03041b,
        0x7f030591, 0x7f030592, 0x7f030593 };
    public static int[] calendarDayAttributes = new int[] { 
        0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba,
        0x7f03028b, 0x7f030299, 0x7f03029a, 0x7f0302a1,
        0x7f0302a2, 0x7f0302a9 };
    public static int[] chipGroupAttributes = new int[] { 
        0x010101e5, 0x7f0300aa, 0x7f0300c2, 0x7f0300c4,
        0x7f0300c5, 0x7f0300c6, 0x7f0300c7, 0x7f03042b,
        0x7f030441, 0x7f030449, 0x7f030494, 0x7f03049d,
        0x7f03049e };
    /**
     * Eleven entries. 0x01010107, 0x7f03009b and 0x7f0300a5 are shared with checkBoxAttributes, at
     * indexes 0, 1 and 5 here and indexes 0, 1 and 2 there.
     */
    public static int[] checkableAttributes = new int[] { 
        0x01010107, 0x7f03009b, 0x7f03009d, 0x7f03009f,
        0x7f0300a0, 0x7f0300a5, 0x7f0300ba, 0x7f0300c9,
        0x7f0301d9, 0x7f0301e0, 0x7f030573 };
    public static int[] radioButtonAttributes = new int[] { 
        0x7f030495, 0x7f030496 };
    public static int[] shapeableAttributes = new int[] { 
        0x7f0301a3, 0x7f0301a5, 0x7f0301a6, 0x7f0301a8,
        0x7f0302b6 };
    public static int[] switchCompatAttributes = new int[] { 
        0x7f0300a5, 0x7f030573 };
    /**
     * The smallest table that holds this recurring pair. Index 0 is 0x7f030441 and index 1 is
     * 0x7f030449.
     */
    public static int[] textAppearanceAttributes = new int[] { 
        0x7f030441, 0x7f030449 };
    public static int[] timePickerAttributes = new int[] { 
        0x7f03051d, 0x7f03051e, 0x7f03051f, 0x7f030520,
        0x7f030556, 0x7f030557, 0x7f030558 };
    /**
     * Differs from toolbarTitleAttributes only at index 0. Indexes 1 and 2 hold the same two
     * values in both tables.
     */
    public static int[] textViewAttributes = new int[] { 
        0x010104b6, 0x0101057f, 0x7f030306 };
    public static int[] toolbarTitleAttributes = new int[] { 
        0x01010034, 0x0101057f, 0x7f030306 };
    public static int[] menuItemAttributes = new int[] { 
        0x7f030057, 0x7f0300ec, 0x7f0302ae };
    public static int[] menuGroupAttributes = new int[] { 
        0x7f03031b, 0x7f03031d, 0x7f0303ca, 0x7f0304a6,
        0x7f030536 };
    public static int[] menuItemLayoutAttributes = new int[] { 
        0x0101000e, 0x010100d0, 0x01010194, 0x010101de,
        0x010101df, 0x010101e0 };
    public static int[] menuItemDetailAttributes = new int[] { 
        0x01010002, 0x0101000e, 0x010100d0, 0x01010106,
        0x01010194, 0x010101de, 0x010101df, 0x010101e1,
        0x010101e2, 0x010101e3, 0x010101e4, 0x010101e5,
        0x0101026f, 0x7f030010, 0x7f030024, 0x7f030026,
        0x7f030033, 0x7f03014d, 0x7f03026a, 0x7f03026b,
        0x7f0303d4, 0x7f030464, 0x7f03054c };
    public static int[] menuViewAttributes = new int[] { 
        0x010100ae, 0x0101012c, 0x0101012d, 0x0101012e,
        0x0101012f, 0x01010130, 0x01010131, 0x7f03040a,
        0x7f03049f };
    public static int[] mockupAttributes = new int[] { 
        0x7f03038e, 0x7f03038f, 0x7f030390, 0x7f030391,
        0x7f030392, 0x7f030393 };
    public static int[] motionAttributes = new int[] { 
        0x7f030035, 0x7f030038, 0x7f0301ad, 0x7f0303be,
        0x7f0303c0, 0x7f0303f1, 0x7f03040e, 0x7f03040f,
        0x7f030410, 0x7f030561 };
    public static int[] motionEffectAttributes = new int[] { 
        0x7f0303d8, 0x7f0303db };
    public static int[] motionHelperAttributes = new int[] { 
        0x7f03003b, 0x7f03017f, 0x7f0302b9, 0x7f030394,
        0x7f0303bf, 0x7f030469 };
    public static int[] motionLabelAttributes = new int[] { 
        0x7f030194, 0x7f0302ba };
    public static int[] motionLayoutAttributes = new int[] { 
        0x7f0304d3, 0x7f0304d4, 0x7f0304d5 };
    public static int[] motionSceneAttributes = new int[] { 
        0x010100d0, 0x7f03019d, 0x7f0301d8, 0x7f0301e3,
        0x7f0302b7, 0x7f0303ff, 0x7f030400, 0x7f030401,
        0x7f030402 };
    public static int[] navigationAttributes = new int[] { 
        0x01010003, 0x010101ed, 0x7f03003d, 0x7f0303d2 };
    public static int[] navActionAttributes = new int[] { 
        0x010104ee, 0x7f030002, 0x7f030388, 0x7f030570 };
    /**
     * Single entry; only index 0 is valid. The next three tables likewise hold one value each.
     */
    public static int[] navArgumentAttributes = new int[] { 
        0x7f030488 };
    public static int[] navDeepLinkAttributes = new int[] { 
        0x7f0303c7 };
    public static int[] navGraphAttributes = new int[] { 
        0x7f030196 };
    public static int[] navHostAttributes = new int[] { 
        0x7f030240 };
    public static int[] navigationBarAttributes = new int[] { 
        0x01010155, 0x01010159, 0x010101a5, 0x7f030336,
        0x7f030441 };
    public static int[] navigationRailAttributes = new int[] { 
        0x7f030027, 0x7f030057, 0x7f0301c4, 0x7f030286,
        0x7f030287, 0x7f030290, 0x7f030291, 0x7f030295,
        0x7f030296, 0x7f030298, 0x7f0302a6, 0x7f0302a7,
        0x7f0302a8, 0x7f0302a9, 0x7f0302b3, 0x7f030374 };
    public static int[] navigationViewAttributes = new int[] { 
        0x7f03024f, 0x7f030293, 0x7f030376, 0x7f0303e1,
        0x7f0303e6, 0x7f0303e8, 0x7f030441, 0x7f030449 };
    /**
     * 36 entries. Several values are shared with navigationRailAttributes at different positions;
     * for example, 0x7f030287 is index 10 here.
     */
    public static int[] navigationMenuAttributes = new int[] { 
        0x010100b3, 0x010100d4, 0x010100dd, 0x0101011f,
        0x7f030080, 0x7f0301a5, 0x7f0301a6, 0x7f0301b8,
        0x7f0301c4, 0x7f03024f, 0x7f030287, 0x7f03028d,
        0x7f03028f, 0x7f030290, 0x7f030291, 0x7f030292,
        0x7f030298, 0x7f030299, 0x7f03029a, 0x7f03029b,
        0x7f03029c, 0x7f03029d, 0x7f03029e, 0x7f03029f,
        0x7f0302a5, 0x7f0302a7, 0x7f0302a9, 0x7f0302ab,
        0x7f030374, 0x7f030441, 0x7f030449, 0x7f0304a0,
        0x7f0304a1, 0x7f0304a2, 0x7f0304a3, 0x7f03054d };
    public static int[] activityLabelAttributes = new int[] { 
        0x01010001, 0x010100d0 };
    public static int[] onClickAttributes = new int[] { 
        0x7f0300e9, 0x7f0304d1 };
    public static int[] onSwipeAttributes = new int[] { 
        0x7f030044, 0x7f0301aa, 0x7f0301ab, 0x7f0301ac,
        0x7f030304, 0x7f030369, 0x7f030371, 0x7f0303c5,
        0x7f0303ce, 0x7f0303dd, 0x7f03042c, 0x7f030480,
        0x7f030481, 0x7f030482, 0x7f030483, 0x7f030484,
        0x7f03054e, 0x7f03054f, 0x7f030550 };
    public static int[] popupWindowAttributes = new int[] { 
        0x01010176, 0x010102c9, 0x7f0303de };
    public static int[] popupStateAttributes = new int[] { 
        0x7f030491 };
    public static int[] propertySetAttributes = new int[] { 
        0x010100dc, 0x0101031f, 0x7f0302e3, 0x7f0303bf,
        0x7f03057d };
    public static int[] radialAttributes = new int[] { 
        0x7f030356 };
    public static int[] recycleListAttributes = new int[] { 
        0x7f03038b, 0x7f030574 };
    public static int[] scrimAttributes = new int[] { 
        0x7f0303e0, 0x7f0303e7 };
    public static int[] recyclerAttributes = new int[] { 
        0x010100c4, 0x010100eb, 0x010100f1, 0x7f030200,
        0x7f030201, 0x7f030202, 0x7f030203, 0x7f030204,
        0x7f0302bb, 0x7f03042a, 0x7f03047b, 0x7f030486 };
    public static int[] insetFrameAttributes = new int[] { 
        0x7f030280 };
    public static int[] scrollingBehaviorAttributes = new int[] { 
        0x7f030075 };
    public static int[] searchBarAttributes = new int[] { 
        0x01010034, 0x0101014f, 0x01010150, 0x7f030057,
        0x7f030195, 0x7f030198, 0x7f0301c4, 0x7f030239,
        0x7f030258, 0x7f0303ca, 0x7f03049d, 0x7f03049e,
        0x7f030534 };
    public static int[] searchViewAttributes = new int[] { 
        0x01010034, 0x010100da, 0x0101011f, 0x0101014f,
        0x01010150, 0x01010220, 0x01010264, 0x7f030036,
        0x7f030037, 0x7f030046, 0x7f03004d, 0x7f030057,
        0x7f0300ee, 0x7f030140, 0x7f030197, 0x7f03023f,
        0x7f03024f, 0x7f030258, 0x7f03026c, 0x7f0302b8,
        0x7f030411, 0x7f030412, 0x7f030436, 0x7f030437,
        0x7f030438, 0x7f0304a4, 0x7f0304ad, 0x7f030572,
        0x7f03057e };
    public static int[] shapeAppearanceAttributes = new int[] { 
        0x7f03016c, 0x7f03016d, 0x7f03016e, 0x7f03016f,
        0x7f030170, 0x7f030172, 0x7f030173, 0x7f030174,
        0x7f030175, 0x7f030176 };
    public static int[] shapeableImageAttributes = new int[] { 
        0x7f030154, 0x7f030155, 0x7f030156, 0x7f030157,
        0x7f030158, 0x7f030159, 0x7f03015a, 0x7f030441,
        0x7f030449, 0x7f03049d, 0x7f03049e };
    public static int[] sideSheetAttributes = new int[] { 
        0x7f03044c, 0x7f03044d, 0x7f03044e, 0x7f03044f,
        0x7f030450, 0x7f030451, 0x7f030452, 0x7f030453,
        0x7f030454, 0x7f030455, 0x7f030456, 0x7f030457,
        0x7f030458, 0x7f030459, 0x7f03045a, 0x7f03045b,
        0x7f03045c, 0x7f03045d, 0x7f03045e, 0x7f03045f,
        0x7f030460 };
    public static int[] snackbarAttributes = new int[] { 
        0x0101011f, 0x01010120, 0x01010440, 0x7f030057,
        0x7f030070, 0x7f03016b, 0x7f030441, 0x7f030449 };
    public static int[] snackbarLayoutAttributes = new int[] { 
        0x7f0300a2, 0x7f03012b, 0x7f030432 };
    /**
     * 30 entries. It ends with 0x7f030552, 0x7f030553, 0x7f030554, 0x7f030559, 0x7f03055a and
     * 0x7f03055b, so this tail is not a gapless run.
     */
    public static int[] stateAttributes = new int[] { 
        0x0101000e, 0x01010024, 0x01010146, 0x010102de,
        0x010102df, 0x7f03024d, 0x7f03024e, 0x7f0302b1,
        0x7f0302b2, 0x7f03038c, 0x7f03051a, 0x7f03051b,
        0x7f03051c, 0x7f030521, 0x7f030522, 0x7f030523,
        0x7f030527, 0x7f030528, 0x7f030529, 0x7f03052a,
        0x7f03052b, 0x7f03052f, 0x7f030530, 0x7f030531,
        0x7f030552, 0x7f030553, 0x7f030554, 0x7f030559,
        0x7f03055a, 0x7f03055b };
    public static int[] stateSetAttributes = new int[] { 
        0x7f030478, 0x7f030479, 0x7f03047a };
    public static int[] switchMaterialAttributes = new int[] { 
        0x0101011f, 0x7f030025, 0x7f030039, 0x7f030054,
        0x7f030057, 0x7f030058, 0x7f0301c4, 0x7f03036a,
        0x7f030441, 0x7f030449 };
    public static int[] tabItemAttributes = new int[] { 
        0x010100b2, 0x01010176, 0x0101017b, 0x01010262,
        0x7f030405 };
    public static int[] tabLayoutAttributes = new int[] { 
        0x010100d0, 0x7f03014b };
    /**
     * Identical in content and order to imageAttributes, but a separate array object.
     */
    public static int[] textStyleAttributes = new int[] { 
        0x0101011c, 0x01010194, 0x01010195, 0x01010196,
        0x0101030c, 0x0101030d };
    public static int[] textInputAttributes = new int[] { 
        0x01010199 };
    public static int[] textFieldAttributes = new int[] { 
        0x7f030199 };
    public static int[] themeAttributes = new int[] { 
        0x01010124, 0x01010125, 0x01010142, 0x7f03046a,
        0x7f03047f, 0x7f0304b0, 0x7f0304b1, 0x7f0304b3,
        0x7f030524, 0x7f030525, 0x7f030526, 0x7f030551,
        0x7f03055d, 0x7f03055e };
    public static int[] themeOverlayAttributes = new int[] { 
        0x7f030573 };
    public static int[] tooltipAttributes = new int[] { 
        0x01010002, 0x010100f2, 0x0101014f };
    /**
     * 27 entries. The values run without a gap from 0x7f0304b4 to 0x7f0304c9 (22 values), then
     * skip 0x7f0304ca and 0x7f0304cd. The last value, 0x7f0304d0, is therefore at index 26, not at
     * the 28 that its distance from the first value would suggest.
     */
    public static int[] transformAttributes = new int[] { 
        0x7f0304b4, 0x7f0304b5, 0x7f0304b6, 0x7f0304b7,
        0x7f0304b8, 0x7f0304b9, 0x7f0304ba, 0x7f0304bb,
        0x7f0304bc, 0x7f0304bd, 0x7f0304be, 0x7f0304bf,
        0x7f0304c0, 0x7f0304c1, 0x7f0304c2, 0x7f0304c3,
        0x7f0304c4, 0x7f0304c5, 0x7f0304c6, 0x7f0304c7,
        0x7f0304c8, 0x7f0304c9, 0x7f0304cb, 0x7f0304cc,
        0x7f0304ce, 0x7f0304cf, 0x7f0304d0 };
    public static int[] transitionAttributes = new int[] { 
        0x01010095, 0x01010096, 0x01010097, 0x01010098,
        0x0101009a, 0x0101009b, 0x01010161, 0x01010162,
        0x01010163, 0x01010164, 0x010103ac, 0x01010585,
        0x7f03022c, 0x7f030236, 0x7f0304d7, 0x7f03050e };
    public static int[] variantAttributes = new int[] { 
        0x7f030509 };
    /**
     * 74 entries. It is one of the tables where the pair 0x7f030441 and 0x7f030449 sits next to
     * each other.
     */
    public static int[] viewBackgroundAttributes = new int[] { 
        0x0101000e, 0x0101009a, 0x0101011f, 0x0101013f,
        0x01010150, 0x01010157, 0x0101015a, 0x7f03008a,
        0x7f03008b, 0x7f03008c, 0x7f03008d, 0x7f03008e,
        0x7f03008f, 0x7f030090, 0x7f030091, 0x7f030092,
        0x7f030093, 0x7f030094, 0x7f030177, 0x7f030178,
        0x7f030179, 0x7f03017a, 0x7f03017b, 0x7f03017c,
        0x7f030180, 0x7f030181, 0x7f0301cd, 0x7f0301ce,
        0x7f0301cf, 0x7f0301d0, 0x7f0301d1, 0x7f0301d2,
        0x7f0301d3, 0x7f0301d4, 0x7f0301da, 0x7f0301db,
        0x7f0301dc, 0x7f0301dd, 0x7f0301de, 0x7f0301df,
        0x7f0301e1, 0x7f0301e2, 0x7f0301e6, 0x7f030251,
        0x7f030252, 0x7f030253, 0x7f030254, 0x7f03025b,
        0x7f03025c, 0x7f03025d, 0x7f03025e, 0x7f0303ec,
        0x7f0303ed, 0x7f0303ee, 0x7f0303ef, 0x7f0303f0,
        0x7f0303fa, 0x7f0303fb, 0x7f0303fc, 0x7f030407,
        0x7f030408, 0x7f030409, 0x7f030441, 0x7f030449,
        0x7f030489, 0x7f03048a, 0x7f03048b, 0x7f03048c,
        0x7f03048d, 0x7f03048e, 0x7f03048f, 0x7f0304aa,
        0x7f0304ab, 0x7f0304ac };
    public static int[] viewPagerAttributes = new int[] { 
        0x01010034, 0x7f0301d5, 0x7f0301d6 };
    public static int[] viewStubAttributes = new int[] { 
        0x010100af, 0x01010140, 0x7f03009c, 0x7f0300f6,
        0x7f0300f7, 0x7f03014e, 0x7f03014f, 0x7f030150,
        0x7f030151, 0x7f030152, 0x7f030153, 0x7f03031a,
        0x7f03031c, 0x7f03036b, 0x7f030374, 0x7f0303c8,
        0x7f0303c9, 0x7f030405, 0x7f0304a5, 0x7f0304a7,
        0x7f0304a8, 0x7f030535, 0x7f030539, 0x7f03053a,
        0x7f03053b, 0x7f03053c, 0x7f03053d, 0x7f03053e,
        0x7f030540, 0x7f030541 };
    public static int[] viewTransitionAttributes = new int[] { 
        0x01010034, 0x01010098, 0x010100d5, 0x010100f6,
        0x0101013f, 0x01010140, 0x0101014f, 0x7f030057,
        0x7f030467 };
    /**
     * Twelve entries. 0x01010320 to 0x01010328 fill indexes 0 to 8, the same values that
     * keyAttributes holds at indexes 1 to 9.
     */
    public static int[] layerAttributes = new int[] { 
        0x01010320, 0x01010321, 0x01010322, 0x01010323,
        0x01010324, 0x01010325, 0x01010326, 0x01010327,
        0x01010328, 0x010103fa, 0x01010440, 0x7f03055f };
    public static int[] pathAttributes = new int[] { 
        0x010100d0, 0x7f03004c, 0x7f030147, 0x7f030148,
        0x7f0301bd, 0x7f0302ba, 0x7f0303b9, 0x7f0303f1,
        0x7f030487, 0x7f030560, 0x7f030562 };
    public static int[] vectorAttributes = new int[] { 
        0x7f03014b, 0x7f030424, 0x7f030425, 0x7f030426,
        0x7f030427 };
    /**
     * Five entries. Its first value, 0x01010000, is the smallest in any table shown.
     */
    public static int[] windowAttributes = new int[] { 
        0x01010000, 0x010100da, 0x7f0303e2, 0x7f0303e5,
        0x7f030518 };
    public static int[] clipPathAttributes = new int[] { 
        0x010100d4, 0x7f030057, 0x7f030058 };
    public static int[] groupAttributes = new int[] { 
        0x010100c4 };
    /**
     * The last table: three ascending entries. 0x010100f2 is index 1 here and in
     * tooltipAttributes, and it is index 0 in gridAttributes.
     */
    public static int[] rippleAttributes = new int[] { 
        0x010100d0, 0x010100f2, 0x010100f3 };
  }

  /**
   * Last holder and empty, so it exposes no field to read.
   */
  public static final class XmlRes {
  }
}
