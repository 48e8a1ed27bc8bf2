/*
 * Holds resource groups as nested classes: thirteen of them are empty, and only StyleableRes
 * carries data, as 49 public static int arrays named attrIds1 through attrIds49. No method runs
 * any logic. Callers read the arrays directly, and because a field read returns the array
 * reference itself, every reader shares one instance per field. An entry is known only by its
 * index, so reordering or inserting values changes what an existing index reads.
 */
package uz.uzum.tezkor.courier.util_platform;

/**
 * Every member is static, so an instance of the outer class carries no state.
 */
public final class UtilResources {

    /**
     * Like the twelve classes after it through RawRes, this holder has no fields, so it offers
     * nothing to read.
     */
    public static final class LayoutRes {
    }

    public static final class MenuRes {
    }

    public static final class AnimatorRes {
    }

    public static final class ArrayRes {
    }

    public static final class IntegerRes {
    }

    public static final class BoolRes {
    }

    public static final class ColorRes {
    }

    public static final class DimenRes {
    }

    public static final class DrawableRes {
    }

    public static final class IdRes {
    }

    public static final class InterpolatorRes {
    }

    public static final class PluralsRes {
    }

    public static final class RawRes {
    }

    // Attribute id arrays of styleables
    public static final class StyleableRes {
        /**
         * Twenty-nine ids in strictly ascending order, which holds for every array in this class,
         * so Arrays.binarySearch gives correct results on any of them only while that order is
         * kept. Ten of these values also occur in attrIds46 and five in attrIds5.
         */
        public static int[] attrIds1 = new int[]{
                2130903118, 2130903125, 2130903126, 2130903374, 2130903375, 2130903376, 2130903377,
                2130903378, 2130903379, 2130903434, 2130903457, 2130903458, 2130903492, 2130903632, 2130903641,
                2130903647, 2130903648, 2130903652, 2130903672, 2130903700, 2130903834, 2130904011, 2130904069,
                2130904076, 2130904077, 2130904229, 2130904233, 2130904373, 2130904387
        };

        /**
         * Single entry, so index 0 is the only valid position; the same id is also the first entry
         * of attrIds30.
         */
        public static int[] attrIds2 = new int[]{
                16842931
        };

        public static int[] attrIds3 = new int[]{
                16843071
        };

        /**
         * Zero length rather than null: a loop over it runs no iterations and length reads 0, but
         * any index throws ArrayIndexOutOfBoundsException. attrIds11 is empty in the same way.
         */
        public static int[] attrIds4 = new int[]{};

        public static int[] attrIds5 = new int[]{
                2130903118, 2130903125, 2130903285, 2130903632, 2130904233, 2130904387
        };

        public static int[] attrIds6 = new int[]{
                2130903524, 2130903679
        };

        public static int[] attrIds7 = new int[]{
                16842994, 2130903198, 2130903201, 2130903822, 2130903823, 2130904006, 2130904171,
                2130904179
        };

        /**
         * Holds the same six values in the same order as attrIds42, yet each literal creates its
         * own array, so a write into one leaves the other unchanged.
         */
        public static int[] attrIds8 = new int[]{
                16843036, 16843156, 16843157, 16843158, 16843532, 16843533
        };

        public static int[] attrIds9 = new int[]{
                16842960, 16843161
        };

        /**
         * Its first id, 16843161, also ends attrIds9 and is the sole entry of attrIds43, so its
         * index differs per array: 0 here, 1 in attrIds9 and 0 in attrIds43.
         */
        public static int[] attrIds10 = new int[]{
                16843161, 16843849, 16843850, 16843851
        };

        public static int[] attrIds11 = new int[]{};

        public static int[] attrIds12 = new int[]{
                16843033, 2130904197, 2130904370, 2130904371
        };

        public static int[] attrIds13 = new int[]{
                16843074, 2130904364, 2130904365, 2130904366
        };

        public static int[] attrIds14 = new int[]{
                16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
        };

        /**
         * Twenty-two entries. All four ids that close attrIds45 occur here too, but at other
         * positions: for example, 2130903596 is index 16 here and index 12 there, so an index
         * taken from one array cannot be reused on the other.
         */
        public static int[] attrIds15 = new int[]{
                16842804, 2130903111, 2130903112, 2130903113, 2130903114, 2130903115, 2130903470,
                2130903471, 2130903472, 2130903473, 2130903475, 2130903476, 2130903477, 2130903478, 2130903496,
                2130903560, 2130903596, 2130903606, 2130903733, 2130903814, 2130904279, 2130904334
        };

        /**
         * The largest array, with 127 ids ending in 2130904464 at index 126; inserting a value
         * between 2130903043 and 2130903044 would push that last id to index 127 and shift every
         * entry after the insertion point by one.
         */
        public static int[] attrIds16 = new int[]{
                16842839, 16842926, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047,
                2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903055,
                2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064,
                2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072,
                2130903073, 2130903074, 2130903075, 2130903080, 2130903085, 2130903086, 2130903087, 2130903088,
                2130903109, 2130903166, 2130903190, 2130903191, 2130903192, 2130903193, 2130903194, 2130903203,
                2130903204, 2130903231, 2130903242, 2130903298, 2130903299, 2130903300, 2130903302, 2130903303,
                2130903304, 2130903305, 2130903330, 2130903332, 2130903355, 2130903389, 2130903454, 2130903455,
                2130903456, 2130903460, 2130903465, 2130903483, 2130903484, 2130903487, 2130903488, 2130903491,
                2130903647, 2130903665, 2130903818, 2130903819, 2130903820, 2130903821, 2130903824, 2130903825,
                2130903826, 2130903827, 2130903828, 2130903829, 2130903830, 2130903831, 2130903832, 2130904041,
                2130904042, 2130904043, 2130904068, 2130904070, 2130904090, 2130904092, 2130904093, 2130904094,
                2130904121, 2130904122, 2130904123, 2130904124, 2130904189, 2130904190, 2130904242, 2130904302,
                2130904304, 2130904305, 2130904306, 2130904308, 2130904309, 2130904310, 2130904311, 2130904322,
                2130904323, 2130904390, 2130904391, 2130904393, 2130904394, 2130904439, 2130904455, 2130904456,
                2130904457, 2130904458, 2130904459, 2130904460, 2130904461, 2130904462, 2130904463, 2130904464
        };

        public static int[] attrIds17 = new int[]{
                2130903089
        };

        public static int[] attrIds18 = new int[]{
                2130904083, 2130904161
        };

        public static int[] attrIds19 = new int[]{
                16843016, 2130903228, 2130903229, 2130903230
        };
        /**
         * Five ids; 16843173 here is also the first entry of attrIds28.
         */
        public static int[] attrIds20 = new int[]{
                16843173, 16843551, 16844359, 2130903090, 2130903728
        };
        public static int[] attrIds21 = new int[]{
                16843015, 2130903195, 2130903205, 2130903206
        };
        public static int[] attrIds22 = new int[]{
                2130903102, 2130903103, 2130903146, 2130903297, 2130903474, 2130903613, 2130904188,
                2130904345
        };
        /**
         * Eight consecutive values from 2130903597 to 2130903604, so each entry equals the first
         * plus its index: index 5 holds 2130903597 + 5 = 2130903602.
         */
        public static int[] attrIds23 = new int[]{
                2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603,
                2130903604
        };
        public static int[] attrIds24 = new int[]{
                16844082, 16844083, 16844095, 16844143, 16844144, 2130903595, 2130903605, 2130903606,
                2130903607, 2130904424
        };
        public static int[] attrIds25 = new int[]{
                16842755, 16842960, 16842961
        };
        /**
         * Equals attrIds25 minus its middle id 16842960, so 16842961 sits at index 1 here but at
         * index 2 in attrIds25.
         */
        public static int[] attrIds26 = new int[]{
                16842755, 16842961
        };
        /**
         * Twelve ids; the last four run consecutively from 16844048 to 16844051 at indexes 8
         * through 11.
         */
        public static int[] attrIds27 = new int[]{
                16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                16844048, 16844049, 16844050, 16844051
        };
        public static int[] attrIds28 = new int[]{
                16843173, 16844052
        };
        public static int[] attrIds29 = new int[]{
                16842927, 16842948, 16843046, 16843047, 16843048, 2130903458, 2130903463, 2130903923,
                2130904166
        };
        public static int[] attrIds30 = new int[]{
                16842931, 16842996, 16842997, 16843137
        };
        public static int[] attrIds31 = new int[]{
                16843436, 16843437
        };
        public static int[] attrIds32 = new int[]{
                2130903264, 2130903663, 2130903664
        };
        public static int[] attrIds33 = new int[]{
                16842766, 16842960, 16843156, 16843230, 16843231, 16843232
        };
        /**
         * Twenty-three ids, sharing five with attrIds33 (16842766, 16842960, 16843156, 16843230,
         * 16843231); attrIds33 also holds 16843232, which this array skips.
         */
        public static int[] attrIds34 = new int[]{
                16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                16843234, 16843235, 16843236, 16843237, 16843375, 2130903056, 2130903076, 2130903078, 2130903091,
                2130903373, 2130903658, 2130903659, 2130904020, 2130904164, 2130904396
        };
        public static int[] attrIds35 = new int[]{
                16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130904074,
                2130904223
        };
        public static int[] attrIds36 = new int[]{
                16843126, 16843465, 2130904030
        };
        public static int[] attrIds37 = new int[]{
                2130904209
        };
        public static int[] attrIds38 = new int[]{
                2130904032, 2130904039
        };
        public static int[] attrIds39 = new int[]{
                16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130903094,
                2130903095, 2130903110, 2130903117, 2130903127, 2130903278, 2130903360, 2130903447, 2130903615,
                2130903631, 2130903640, 2130903660, 2130903736, 2130904081, 2130904082, 2130904118, 2130904119,
                2130904120, 2130904228, 2130904237, 2130904434, 2130904446
        };
        public static int[] attrIds40 = new int[]{
                2130903202, 2130903339, 2130904114
        };
        public static int[] attrIds41 = new int[]{
                16842930, 16843126, 16843131, 16843362, 2130904069
        };
        public static int[] attrIds42 = new int[]{
                16843036, 16843156, 16843157, 16843158, 16843532, 16843533
        };
        public static int[] attrIds43 = new int[]{
                16843161
        };
        public static int[] attrIds44 = new int[]{
                16843044, 16843045, 16843074, 2130904170, 2130904191, 2130904240, 2130904241,
                2130904243, 2130904356, 2130904357, 2130904358, 2130904401, 2130904413, 2130904414
        };
        public static int[] attrIds45 = new int[]{
                16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 16844165, 2130903596, 2130903606, 2130904279, 2130904334
        };
        /**
         * Thirty ids; 2130904069 occurs here at index 17, in attrIds1 at index 22 and in attrIds41
         * at index 4.
         */
        public static int[] attrIds46 = new int[]{
                16842927, 16843072, 2130903196, 2130903286, 2130903287, 2130903374, 2130903375,
                2130903376, 2130903377, 2130903378, 2130903379, 2130903834, 2130903836, 2130903915, 2130903924,
                2130904008, 2130904009, 2130904069, 2130904229, 2130904231, 2130904232, 2130904373, 2130904377,
                2130904378, 2130904379, 2130904380, 2130904381, 2130904382, 2130904384, 2130904385
        };
        public static int[] attrIds47 = new int[]{
                16842752, 16842970, 2130904034, 2130904037, 2130904344
        };
        public static int[] attrIds48 = new int[]{
                16842964, 2130903127, 2130903128
        };
        /**
         * Like every array above, a non-final static field, so assigning a new array to it
         * replaces what all later readers see.
         */
        public static int[] attrIds49 = new int[]{
                16842960, 16842994, 16842995
        };
    }
}
