/*
 * Groups int arrays under nested classes named after Android resource kinds, where only Styleable
 * declares members and every other nested class is empty. Each array is a public static field with
 * its values in ascending order, and several arrays repeat or overlap others, both here and in
 * ResourceIds.Styleable. Nothing in this class reads or changes the values.
 */
package app.theme.res;

/**
 * Namespace de recursos Android generados.
 */
public final class ThemeIds {

    // ── Animation ───────────────────────────────────────────────────────────
    public static final class Animation2 {}

    // ── Bool ─────────────────────────────────────────────────────────────────
    public static final class Bool {}

    // ── ColorRes ─────────────────────────────────────────────────────────────
    public static final class ColorRes {}

    // ── DimenRes ─────────────────────────────────────────────────────────────
    public static final class DimenRes {}

    // ── DrawableRes ──────────────────────────────────────────────────────────
    public static final class DrawableRes {}

    // ── Font ─────────────────────────────────────────────────────────────────
    public static final class Font {}

    // ── Fraction ─────────────────────────────────────────────────────────────
    public static final class Fraction {}

    // ── IdRes ────────────────────────────────────────────────────────────────
    public static final class IdRes {}

    // ── IntegerRes ───────────────────────────────────────────────────────────
    public static final class IntegerRes {}

    // ── Interpolator ─────────────────────────────────────────────────────────
    public static final class Interpolator {}

    // ── LayoutRes ────────────────────────────────────────────────────────────
    public static final class LayoutRes {}

    // ── Menu ─────────────────────────────────────────────────────────────────
    public static final class Menu {}

    // ── Plurals ──────────────────────────────────────────────────────────────
    public static final class Plurals {}

    // ── Styleable ────────────────────────────────────────────────────────────
    public static final class Styleable {

        /**
         * Holds 29 values; its first two, 2130903118 and 2130903125, also open badgeAttrs, and the
         * run 2130903374 through 2130903379 reappears unchanged in cardViewAttrs.
         */
        public static int[] bottomSheetAttrs = {2130903118, 2130903125, 2130903126, 2130903374, 2130903375,
                2130903376, 2130903377, 2130903378, 2130903379, 2130903434, 2130903457, 2130903458, 2130903492,
                2130903632, 2130903641, 2130903647, 2130903648, 2130903652, 2130903672, 2130903700, 2130903834,
                2130904011, 2130904069, 2130904076, 2130904077, 2130904229, 2130904233, 2130904373, 2130904387};

        /**
         * Its only value, 16842931, is also the first entry of searchAttrs.
         */
        public static int[] backgroundAttrs = {16842931};
        public static int[] checkableAttrs = {16843071};
        /** Array vacío. */
        public static int[] emptyAttrs = new int[0];
        /**
         * Of these six values, all except 2130903285 also occur in bottomSheetAttrs, and in the
         * same relative order.
         */
        public static int[] badgeAttrs = {2130903118, 2130903125, 2130903285, 2130903632, 2130904233, 2130904387};
        public static int[] dividerAttrs = {2130903524, 2130903679};
        /**
         * Its first value, 16842994, also appears in viewStubAttrs, where it sits between 16842960
         * and 16842995.
         */
        public static int[] spinnerAttrs = {16842994, 2130903198, 2130903201, 2130903822, 2130903823, 2130904006,
                2130904171, 2130904179};
        /**
         * bannerAttrs repeats these six values exactly, but the two fields are separate array
         * objects, so changing an element of one leaves the other as it was.
         */
        public static int[] textAppearanceAttrs = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        /**
         * Both values recur elsewhere: 16842960 in gridAttrs, tooltipAttrs, navigationAttrs and
         * viewStubAttrs, and 16843161 in paddingAttrs and avatarAttrs.
         */
        public static int[] marginAttrs = {16842960, 16843161};
        /**
         * Starts with 16843161, the sole value of avatarAttrs, followed by the consecutive run
         * 16843849 to 16843851.
         */
        public static int[] paddingAttrs = {16843161, 16843849, 16843850, 16843851};
        public static int[] shapeAttrs = {16843033, 2130904197, 2130904370, 2130904371};
        /**
         * Its first value, 16843074, is also the third entry of bottomNavAttrs, and the remaining
         * three values are consecutive.
         */
        public static int[] sliderAttrs = {16843074, 2130904364, 2130904365, 2130904366};
        /**
         * 16842804 at index 0 is shared with menuAttrs and colorAttrs, and indexes 1 to 4 hold the
         * consecutive run 16843117 to 16843120.
         */
        public static int[] tabAttrs = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        /**
         * Holds 22 values; fabAttrs ends with four of them, 2130903596, 2130903606, 2130904279 and
         * 2130904334, in the same order.
         */
        public static int[] menuAttrs = {16842804, 2130903111, 2130903112, 2130903113, 2130903114, 2130903115,
                2130903470, 2130903471, 2130903472, 2130903473, 2130903475, 2130903476, 2130903477, 2130903478,
                2130903496, 2130903560, 2130903596, 2130903606, 2130903733, 2130903814, 2130904279, 2130904334};
        /**
         * The largest array in the class, rising from 16842839 to 2130904464; its long runs have
         * gaps, for example 2130903056 is absent between 2130903055 and 2130903057 but appears in
         * navigationAttrs.
         */
        public static int[] inputAttrs = {16842839, 16842926, 2130903043, 2130903044, 2130903045, 2130903046,
                2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054,
                2130903055, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063,
                2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071,
                2130903072, 2130903073, 2130903074, 2130903075, 2130903080, 2130903085, 2130903086, 2130903087,
                2130903088, 2130903109, 2130903166, 2130903190, 2130903191, 2130903192, 2130903193, 2130903194,
                2130903203, 2130903204, 2130903231, 2130903242, 2130903298, 2130903299, 2130903300, 2130903302,
                2130903303, 2130903304, 2130903305, 2130903330, 2130903332, 2130903355, 2130903389, 2130903454,
                2130903455, 2130903456, 2130903460, 2130903465, 2130903483, 2130903484, 2130903487, 2130903488,
                2130903491, 2130903647, 2130903665, 2130903818, 2130903819, 2130903820, 2130903821, 2130903824,
                2130903825, 2130903826, 2130903827, 2130903828, 2130903829, 2130903830, 2130903831, 2130903832,
                2130904041, 2130904042, 2130904043, 2130904068, 2130904070, 2130904090, 2130904092, 2130904093,
                2130904094, 2130904121, 2130904122, 2130904123, 2130904124, 2130904189, 2130904190, 2130904242,
                2130904302, 2130904304, 2130904305, 2130904306, 2130904308, 2130904309, 2130904310, 2130904311,
                2130904322, 2130904323, 2130904390, 2130904391, 2130904393, 2130904394, 2130904439, 2130904455,
                2130904456, 2130904457, 2130904458, 2130904459, 2130904460, 2130904461, 2130904462, 2130904463,
                2130904464};
        public static int[] toggleAttrs = {2130903089};
        /**
         * Holds the same five values, in the same order, as windowAttrs in ResourceIds.Styleable;
         * the fields are independent arrays, so an edit to one must be repeated in the other to
         * keep them equal.
         */
        public static int[] windowAttrs = {16843173, 16843551, 16844359, 2130903090, 2130903728};
        public static int[] chipGroupAttrs = {16843015, 2130903195, 2130903205, 2130903206};
        public static int[] progressAttrs = {2130903102, 2130903103, 2130903146, 2130903297, 2130903474, 2130903613,
                2130904188, 2130904345};
        /**
         * Eight consecutive integers, 2130903597 through 2130903604, matching
         * ResourceIds.Styleable.chipAttrs value for value.
         */
        public static int[] stateAttrs = {2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602,
                2130903603, 2130903604};
        /**
         * Identical in content to ResourceIds.Styleable.switchAttrs; its entry 2130903606 is also
         * found in menuAttrs and fabAttrs.
         */
        public static int[] transitionAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903595,
                2130903605, 2130903606, 2130903607, 2130904424};
        /**
         * listAttrs equals this array with its middle entry, 16842960, removed.
         */
        public static int[] gridAttrs = {16842755, 16842960, 16842961};
        public static int[] listAttrs = {16842755, 16842961};
        /**
         * Same twelve values as ResourceIds.Styleable.toolbarAttrs, held in a separate array.
         */
        public static int[] ratingAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Same two values as ResourceIds.Styleable.cardAttrs; 16843173 at index 0 also opens
         * windowAttrs.
         */
        public static int[] scrollAttrs = {16843173, 16844052};
        /**
         * Starts with 16842927, which is also the first entry of cardViewAttrs, and contains
         * 2130903458, which is also found in bottomSheetAttrs.
         */
        public static int[] carouselAttrs = {16842927, 16842948, 16843046, 16843047, 16843048, 2130903458,
                2130903463, 2130903923, 2130904166};
        public static int[] searchAttrs = {16842931, 16842996, 16842997, 16843137};
        public static int[] snackbarAttrs = {16843436, 16843437};
        /**
         * Five of its six values, all but 16843232, also occur in navigationAttrs.
         */
        public static int[] tooltipAttrs = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        public static int[] navigationAttrs = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
                16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903056, 2130903076,
                2130903078, 2130903091, 2130903373, 2130903658, 2130903659, 2130904020, 2130904164, 2130904396};
        /**
         * Indexes 1 to 6 hold the consecutive run 16843052 through 16843057, and index 0,
         * 16842926, also appears in inputAttrs.
         */
        public static int[] pickerAttrs = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
                2130904074, 2130904223};

        /**
         * Its first value, 16843126, is also the second entry of appBarAttrs.
         */
        public static int[] stepperAttrs = {16843126, 16843465, 2130904030};
        public static int[] counterAttrs = {2130904209};
        public static int[] calendarAttrs = {2130904032, 2130904039};
        /**
         * Holds 29 values; 16842804 at index 0 is shared with tabAttrs and menuAttrs, and
         * 2130903127 with headerAttrs.
         */
        public static int[] colorAttrs = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364,
                2130903094, 2130903095, 2130903110, 2130903117, 2130903127, 2130903278, 2130903360, 2130903447,
                2130903615, 2130903631, 2130903640, 2130903660, 2130903736, 2130904081, 2130904082, 2130904118,
                2130904119, 2130904120, 2130904228, 2130904237, 2130904434, 2130904446};
        /**
         * Ends with 2130904069, which is also in bottomSheetAttrs and cardViewAttrs.
         */
        public static int[] appBarAttrs = {16842930, 16843126, 16843131, 16843362, 2130904069};
        public static int[] bannerAttrs = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        public static int[] avatarAttrs = {16843161};
        public static int[] bottomNavAttrs = {16843044, 16843045, 16843074, 2130904170, 2130904191, 2130904240,
                2130904241, 2130904243, 2130904356, 2130904357, 2130904358, 2130904401, 2130904413, 2130904414};
        /**
         * Opens with 16842901 through 16842907 but skips 16842905, so fabAttrs[4] is 16842906.
         */
        public static int[] fabAttrs = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
                16843106, 16843107, 16843108, 16843692, 16844165, 2130903596, 2130903606, 2130904279, 2130904334};
        /**
         * Holds 30 values, more than any array here except inputAttrs, and ends with 2130904377
         * through 2130904385 with 2130904383 left out.
         */
        public static int[] cardViewAttrs = {16842927, 16843072, 2130903196, 2130903286, 2130903287, 2130903374,
                2130903375, 2130903376, 2130903377, 2130903378, 2130903379, 2130903834, 2130903836, 2130903915,
                2130903924, 2130904008, 2130904009, 2130904069, 2130904229, 2130904231, 2130904232, 2130904373,
                2130904377, 2130904378, 2130904379, 2130904380, 2130904381, 2130904382, 2130904384, 2130904385};
        public static int[] pagerAttrs = {16842752, 16842970, 2130904034, 2130904037, 2130904344};
        public static int[] headerAttrs = {16842964, 2130903127, 2130903128};
        /**
         * Three values, the last two adjacent: 16842994 and 16842995.
         */
        public static int[] viewStubAttrs = {16842960, 16842994, 16842995};
    }
}
