/*
 * Holds fixed tables of int values in one top-level holder: seventeen empty nested classes and a
 * nested class of public int arrays. No method runs; the only work is the static initialization of
 * StyleableIds, which creates every array when that class is first initialized, in field order.
 * Each value has high 16 bits of either 0x0101 or 0x7f03. Inside every non-empty array the values
 * rise strictly, so all 0x0101 entries come before all 0x7f03 entries and no array repeats a
 * value. Code that reads an array by position depends on that order.
 */
package app.res3;

/**
 * Final, so it cannot be subclassed. Every member is static, so none is reached through an
 * instance. With no declared constructor, the compiler supplies a public no-argument one.
 */
public final class ResourceIds {

    /**
     * Declares no fields or methods, so only its name is usable. Being a static nested class, it
     * can be loaded without initializing ResourceIds, and loading it runs no code. The other
     * AttrGroup classes down to AttrGroupR are built the same way.
     */
    public final static class AttrGroupA {}

    public final static class AttrGroupB {}

    public final static class AttrGroupC {}

    public final static class AttrGroupD {}

    public final static class AttrGroupE {}

    public final static class AttrGroupF {}

    public final static class AttrGroupG {}

    public final static class AttrGroupH {}

    public final static class AttrGroupI {}

    public final static class AttrGroupJ {}

    public final static class AttrGroupK {}

    public final static class AttrGroupL {}

    public final static class AttrGroupM {}

    public final static class AttrGroupN {}

    public final static class AttrGroupO {}

    public final static class AttrGroupP {}

    public final static class AttrGroupR {}

    /**
     * Every field is public static and not final, so any class can assign a new array to a field
     * or overwrite its elements, and all later readers see that change. Each array is created once
     * during initialization of this class. Because every non-empty array is sorted,
     * Arrays.binarySearch returns defined results on any of them.
     */
    public final static class StyleableIds {
        /**
         * Has 29 entries, so the valid indices run from 0 to 28, and all of them carry the 0x7f03
         * prefix. Five of the six values in attrIdSet5 also appear here.
         */
        public static int[] attrIdSet1 = new int[] {0x7f03004e, 0x7f030055, 0x7f030056,
                0x7f03014e, 0x7f03014f, 0x7f030150, 0x7f030151, 0x7f030152, 0x7f030153,
                0x7f03018a, 0x7f0301a1, 0x7f0301a2, 0x7f0301c4, 0x7f030250, 0x7f030259,
                0x7f03025f, 0x7f030260, 0x7f030264, 0x7f030278, 0x7f030294, 0x7f03031a,
                0x7f0303cb, 0x7f030405, 0x7f03040c, 0x7f03040d, 0x7f0304a5, 0x7f0304a9,
                0x7f030535, 0x7f030543};

        /**
         * The single entry 0x010100b3 is also index 0 of attrIdSet46, attrIdSet73 and
         * attrIdSet115. Each `new int[]` creates its own array, so writing into one of them leaves
         * the others unchanged.
         */
        public static int[] attrIdSet2 = new int[] {0x010100b3};

        /**
         * One entry, 0x0101013f. attrIdSet28 opens with this same value, followed by 0x01010140.
         */
        public static int[] attrIdSet3 = new int[] {0x0101013f};

        /**
         * Length 0, so a loop over it runs no times and reading index 0 throws
         * ArrayIndexOutOfBoundsException.
         */
        public static int[] attrIdSet4 = new int[] {};

        /**
         * Only 0x7f0300f5 at index 2 is absent from attrIdSet1. The other five values appear
         * there, at indices 0, 1, 13, 26 and 28.
         */
        public static int[] attrIdSet5 = new int[] {0x7f03004e, 0x7f030055, 0x7f0300f5,
                0x7f030250, 0x7f0304a9, 0x7f030543};

        public static int[] attrIdSet6 = new int[] {0x7f0301e4, 0x7f03027f};

        /**
         * The one 0x0101 value sits at index 0 and the four 0x7f03 values fill indices 1 to 4, as
         * the sorted order requires. The leading 0x01010003 is also the whole content of
         * attrIdSet48 and attrIdSet61, and 0x7f030002 reappears at index 1 of attrIdSet107.
         */
        public static int[] attrIdSet7 = new int[] {0x01010003, 0x7f030002,
                0x7f03018e, 0x7f03018f, 0x7f0304d2};

        /**
         * Its first value, 0x010100f2, appears again at index 1 of both attrIdSet145 and
         * attrIdSet159. The same value therefore has a different position in each array.
         */
        public static int[] attrIdSet8 = new int[] {0x010100f2, 0x7f03009e,
                0x7f0300a1, 0x7f03030e, 0x7f03030f, 0x7f0303c6, 0x7f03046b, 0x7f030473};

        /**
         * Holds the same six values in the same order as attrIdSet140. The two are distinct
         * objects, so attrIdSet9 == attrIdSet140 is false while Arrays.equals on them returns
         * true.
         */
        public static int[] attrIdSet9 = new int[] {0x0101011c, 0x01010194,
                0x01010195, 0x01010196, 0x0101030c, 0x0101030d};

        /**
         * 0x01010199 sits at index 1 here but at index 0 in attrIdSet11 and attrIdSet141. A
         * position found in one array is therefore no guide to another.
         */
        public static int[] attrIdSet10 = new int[] {0x010100d0, 0x01010199};

        /**
         * All four entries carry the 0x0101 prefix, so this array has no 0x7f03 part.
         */
        public static int[] attrIdSet11 = new int[] {0x01010199, 0x01010449,
                0x0101044a, 0x0101044b};

        /**
         * Three 0x0101 entries fill indices 0 to 2 and six 0x7f03 entries fill indices 3 to 8.
         * 0x7f0301c4 at index 3 is shared by many arrays and is the sole entry of attrIdSet50.
         */
        public static int[] attrIdSet12 = new int[] {0x010100d4, 0x0101048f,
                0x01010540, 0x7f0301c4, 0x7f0301e5, 0x7f030301, 0x7f030302, 0x7f030303,
                0x7f03049b};

        /**
         * Made of two adjacent pairs with a gap between them. Index 2 holds 0x7f030497, not the
         * first value plus 2, so positions here cannot be computed from the first entry.
         */
        public static int[] attrIdSet13 = new int[] {0x7f030492, 0x7f030493,
                0x7f030497, 0x7f030498};

        /**
         * Three consecutive values, so index i holds 0x7f0302fd + i. For i = 2 that gives
         * 0x7f0302ff.
         */
        public static int[] attrIdSet14 = new int[] {0x7f0302fd, 0x7f0302fe,
                0x7f0302ff};

        /**
         * Empty like attrIdSet4 but a separate object, so attrIdSet4 == attrIdSet15 is false even
         * though both have length 0.
         */
        public static int[] attrIdSet15 = new int[] {};

        /**
         * Holds 0x01010119 at index 0, followed by three 0x7f03 values. Its last two entries,
         * 0x7f030532 and 0x7f030533, are adjacent numbers.
         */
        public static int[] attrIdSet16 = new int[] {0x01010119, 0x7f030485,
                0x7f030532, 0x7f030533};

        /**
         * 0x01010142 is index 0 here and index 2 of attrIdSet143. The consecutive values
         * 0x7f03052c to 0x7f03052e fill indices 1 to 3.
         */
        public static int[] attrIdSet17 = new int[] {0x01010142, 0x7f03052c,
                0x7f03052d, 0x7f03052e};

        /**
         * Seven entries, all with the 0x0101 prefix. It starts with 0x01010034, as do attrIdSet19,
         * attrIdSet31, attrIdSet93, attrIdSet128, attrIdSet129, attrIdSet150 and attrIdSet152.
         */
        public static int[] attrIdSet18 = new int[] {0x01010034, 0x0101016d,
                0x0101016e, 0x0101016f, 0x01010170, 0x01010392, 0x01010393};

        /**
         * Its last four values, 0x7f03022c, 0x7f030236, 0x7f0304d7 and 0x7f03050e, are also the
         * last four of attrIdSet147, in the same order.
         */
        public static int[] attrIdSet19 = new int[] {0x01010034, 0x7f030047,
                0x7f030048, 0x7f030049, 0x7f03004a, 0x7f03004b, 0x7f0301ae, 0x7f0301af,
                0x7f0301b0, 0x7f0301b1, 0x7f0301b3, 0x7f0301b4, 0x7f0301b5, 0x7f0301b6,
                0x7f0301c8, 0x7f030208, 0x7f03022c, 0x7f030236, 0x7f0302b5, 0x7f030306,
                0x7f0304d7, 0x7f03050e};

        /**
         * Two 0x0101 values are followed by a long 0x7f03 run ending at 0x7f030590. The run skips
         * 0x7f030010 between 0x7f03000f and 0x7f030011, so from that point index arithmetic on the
         * run is off by one. That value appears in attrIdSet97 instead.
         */
        public static int[] attrIdSet20 = new int[] {0x01010057, 0x010100ae,
                0x7f030003, 0x7f030004, 0x7f030005, 0x7f030006, 0x7f030007, 0x7f030008,
                0x7f030009, 0x7f03000a, 0x7f03000b, 0x7f03000c, 0x7f03000d, 0x7f03000e,
                0x7f03000f, 0x7f030011, 0x7f030012, 0x7f030013, 0x7f030014, 0x7f030015,
                0x7f030016, 0x7f030017, 0x7f030018, 0x7f030019, 0x7f03001a, 0x7f03001b,
                0x7f03001c, 0x7f03001d, 0x7f03001e, 0x7f03001f, 0x7f030020, 0x7f030021,
                0x7f030022, 0x7f030023, 0x7f030028, 0x7f03002d, 0x7f03002e, 0x7f03002f,
                0x7f030030, 0x7f030045, 0x7f03007e, 0x7f030096, 0x7f030097, 0x7f030098,
                0x7f030099, 0x7f03009a, 0x7f0300a3, 0x7f0300a4, 0x7f0300bf, 0x7f0300ca,
                0x7f030102, 0x7f030103, 0x7f030104, 0x7f030106, 0x7f030107, 0x7f030108,
                0x7f030109, 0x7f030122, 0x7f030124, 0x7f03013b, 0x7f03015d, 0x7f03019e,
                0x7f03019f, 0x7f0301a0, 0x7f0301a4, 0x7f0301a9, 0x7f0301bb, 0x7f0301bc,
                0x7f0301bf, 0x7f0301c0, 0x7f0301c3, 0x7f03025f, 0x7f030271, 0x7f03030a,
                0x7f03030b, 0x7f03030c, 0x7f03030d, 0x7f030310, 0x7f030311, 0x7f030312,
                0x7f030313, 0x7f030314, 0x7f030315, 0x7f030316, 0x7f030317, 0x7f030318,
                0x7f0303e9, 0x7f0303ea, 0x7f0303eb, 0x7f030404, 0x7f030406, 0x7f03041a,
                0x7f03041c, 0x7f03041d, 0x7f03041e, 0x7f030439, 0x7f03043a, 0x7f03043b,
                0x7f03043c, 0x7f03047d, 0x7f03047e, 0x7f0304b2, 0x7f0304ee, 0x7f0304f0,
                0x7f0304f1, 0x7f0304f2, 0x7f0304f4, 0x7f0304f5, 0x7f0304f6, 0x7f0304f7,
                0x7f030502, 0x7f030503, 0x7f030546, 0x7f030547, 0x7f030549, 0x7f03054a,
                0x7f030577, 0x7f030587, 0x7f030588, 0x7f030589, 0x7f03058a, 0x7f03058b,
                0x7f03058c, 0x7f03058d, 0x7f03058e, 0x7f03058f, 0x7f030590};

        /**
         * All entries carry the 0x7f03 prefix. The run from 0x7f030059 to 0x7f03005d stops, skips
         * 0x7f03005e, and resumes from 0x7f03005f to 0x7f030069.
         */
        public static int[] attrIdSet21 = new int[] {0x7f030043, 0x7f03004f,
                0x7f030059, 0x7f03005a, 0x7f03005b, 0x7f03005c, 0x7f03005d, 0x7f03005f,
                0x7f030060, 0x7f030061, 0x7f030062, 0x7f030063, 0x7f030064, 0x7f030065,
                0x7f030066, 0x7f030067, 0x7f030068, 0x7f030069, 0x7f030261, 0x7f030262,
                0x7f0302b4, 0x7f03036c, 0x7f030370, 0x7f0303d3, 0x7f0303d6, 0x7f030575,
                0x7f030576};

        /**
         * 0x01010139 at index 0 is followed by nine 0x7f03 values. Its 0x7f030552 also appears in
         * attrIdSet135.
         */
        public static int[] attrIdSet22 = new int[] {0x01010139, 0x7f030255,
                0x7f030279, 0x7f03027e, 0x7f03038a, 0x7f030463, 0x7f030465, 0x7f030552,
                0x7f030555, 0x7f03055c};

        /**
         * Seven consecutive values, 0x7f0301f7 to 0x7f0301fd, fill indices 3 to 9. The trio
         * 0x7f0303e1, 0x7f0303e3 and 0x7f0303e4 recurs in attrIdSet25 and attrIdSet65.
         */
        public static int[] attrIdSet23 = new int[] {0x7f030029, 0x7f030057,
                0x7f0301c4, 0x7f0301f7, 0x7f0301f8, 0x7f0301f9, 0x7f0301fa, 0x7f0301fb,
                0x7f0301fc, 0x7f0301fd, 0x7f03025a, 0x7f030375, 0x7f0303ca, 0x7f0303e1,
                0x7f0303e3, 0x7f0303e4, 0x7f030428};

        /**
         * Ends with the adjacent pair 0x7f030441 and 0x7f030449. That pair also appears together
         * in attrIdSet25, 31, 53, 81, 85, 114, 115, 131, 133, 137 and 149, and it is the whole of
         * attrIdSet90.
         */
        public static int[] attrIdSet24 = new int[] {0x01010140, 0x7f030141,
                0x7f03028e, 0x7f030441, 0x7f030449};

        /**
         * Its first five values match the first five of attrIdSet133 in order. The two arrays
         * diverge at index 5, where this array holds 0x7f030071 and attrIdSet133 holds 0x7f03016b.
         */
        public static int[] attrIdSet25 = new int[] {0x0101011f, 0x01010120,
                0x01010440, 0x7f030057, 0x7f030070, 0x7f030071, 0x7f030072, 0x7f030073,
                0x7f030074, 0x7f030076, 0x7f030077, 0x7f030078, 0x7f030079, 0x7f03023e,
                0x7f030337, 0x7f030338, 0x7f030339, 0x7f0303e1, 0x7f0303e3, 0x7f0303e4,
                0x7f0303e8, 0x7f030441, 0x7f030449, 0x7f030462};

        public static int[] attrIdSet26 = new int[] {0x7f030031};

        public static int[] attrIdSet27 = new int[] {0x7f030413, 0x7f030461};

        /**
         * The run 0x7f0300a7 to 0x7f0300ad skips 0x7f0300aa, which appears in attrIdSet85. As a
         * result, index 5 holds 0x7f0300ab.
         */
        public static int[] attrIdSet28 = new int[] {0x0101013f, 0x01010140,
                0x7f0300a7, 0x7f0300a8, 0x7f0300a9, 0x7f0300ab, 0x7f0300ac, 0x7f0300ad,
                0x7f030154, 0x7f030155, 0x7f030157, 0x7f030158, 0x7f03015a};

        /**
         * Eleven consecutive values, since 0xb9 − 0xaf = 10. Index i holds 0x7f0300af + i, so
         * index 10 holds 0x7f0300b9.
         */
        public static int[] attrIdSet29 = new int[] {0x7f0300af, 0x7f0300b0,
                0x7f0300b1, 0x7f0300b2, 0x7f0300b3, 0x7f0300b4, 0x7f0300b5, 0x7f0300b6,
                0x7f0300b7, 0x7f0300b8, 0x7f0300b9};

        /**
         * 0x01010108 at index 0 is followed by the three consecutive values 0x7f0300bc to
         * 0x7f0300be.
         */
        public static int[] attrIdSet30 = new int[] {0x01010108, 0x7f0300bc,
                0x7f0300bd, 0x7f0300be};

        /**
         * Seven 0x0101 values take indices 0 to 6, so the first 0x7f03 value, 0x7f0300c2, is at
         * index 7.
         */
        public static int[] attrIdSet31 = new int[] {0x01010034, 0x01010095,
                0x01010098, 0x010100ab, 0x0101011f, 0x0101014f, 0x010101e5, 0x7f0300c2,
                0x7f0300c3, 0x7f0300c7, 0x7f0300c8, 0x7f0300cb, 0x7f0300cc, 0x7f0300cd,
                0x7f0300cf, 0x7f0300d0, 0x7f0300d1, 0x7f0300d2, 0x7f0300d3, 0x7f0300d4,
                0x7f0300d5, 0x7f0300db, 0x7f0300dc, 0x7f0300dd, 0x7f0300df, 0x7f0300ee,
                0x7f0300ef, 0x7f0300f0, 0x7f0300f1, 0x7f0300f2, 0x7f0300f3, 0x7f0300f4,
                0x7f0301d7, 0x7f030257, 0x7f030265, 0x7f030269, 0x7f03042b, 0x7f030441,
                0x7f030449, 0x7f030468, 0x7f030504, 0x7f030513};

        /**
         * Shares 0x7f03043d and 0x7f030475 with attrIdSet82. They sit at indices 4 and 6 here but
         * at indices 2 and 3 there.
         */
        public static int[] attrIdSet32 = new int[] {0x7f0300c1, 0x7f0300d7,
                0x7f0300d8, 0x7f0300d9, 0x7f03043d, 0x7f030474, 0x7f030475};

        /**
         * 0x7f030264 at index 1 also appears in attrIdSet1 and attrIdSet81.
         */
        public static int[] attrIdSet33 = new int[] {0x7f0300d6, 0x7f030264,
                0x7f030285, 0x7f0304d6};

        /**
         * Skips 0x7f03027b between its first two values. That value is index 1 of attrIdSet74.
         */
        public static int[] attrIdSet34 = new int[] {0x7f03027a, 0x7f03027c,
                0x7f03027d};

        public static int[] attrIdSet35 = new int[] {0x7f0300ea, 0x7f0300ed};

        /**
         * 0x7f030356 at index 1 is the only entry of attrIdSet122.
         */
        public static int[] attrIdSet36 = new int[] {0x7f0300eb, 0x7f030356,
                0x7f03043e};

        /**
         * Holds 24 entries. The eight consecutive values 0x7f0301e7 to 0x7f0301ee occupy indices 4
         * to 11.
         */
        public static int[] attrIdSet37 = new int[] {0x7f0300f9, 0x7f0300fa,
                0x7f0300fb, 0x7f03015b, 0x7f0301e7, 0x7f0301e8, 0x7f0301e9, 0x7f0301ea,
                0x7f0301eb, 0x7f0301ec, 0x7f0301ed, 0x7f0301ee, 0x7f0301f6, 0x7f030238,
                0x7f03036f, 0x7f030433, 0x7f030435, 0x7f03049c, 0x7f030535, 0x7f030537,
                0x7f030538, 0x7f03053f, 0x7f030542, 0x7f030545};

        public static int[] attrIdSet38 = new int[] {0x7f0302bf, 0x7f0302c0};

        /**
         * Three 0x0101 values are followed by two 0x7f03 values. 0x010101a5 at index 0 also starts
         * attrIdSet63 and is index 2 of attrIdSet112.
         */
        public static int[] attrIdSet39 = new int[] {0x010101a5, 0x0101031f,
                0x01010647, 0x7f030032, 0x7f0302b0};

        /**
         * Its first two values, 0x01010107 and 0x7f03009b, also open attrIdSet86. 0x7f0300a5 is
         * index 3 here but index 5 there.
         */
        public static int[] attrIdSet40 = new int[] {0x01010107, 0x7f03009b,
                0x7f0300a5, 0x7f0300a6};

        /**
         * Twenty-seven 0x0101 values fill indices 0 to 26, so 0x7f030035 is at index 27. It then
         * carries the long run starting at 0x7f0302c1.
         */
        public static int[] attrIdSet41 = new int[] {0x010100c4, 0x010100d0,
                0x010100dc, 0x010100f4, 0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9,
                0x010100fa, 0x0101011f, 0x01010120, 0x0101013f, 0x01010140, 0x0101031f,
                0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324, 0x01010325,
                0x01010326, 0x01010327, 0x01010328, 0x010103b5, 0x010103b6, 0x010103fa,
                0x01010440, 0x7f030035, 0x7f030038, 0x7f03006b, 0x7f03006c, 0x7f03006d,
                0x7f0300bb, 0x7f030149, 0x7f03014a, 0x7f0301ad, 0x7f030218, 0x7f030219,
                0x7f03021a, 0x7f03021b, 0x7f03021c, 0x7f03021d, 0x7f03021e, 0x7f03021f,
                0x7f030220, 0x7f030221, 0x7f030222, 0x7f030223, 0x7f030224, 0x7f030226,
                0x7f030227, 0x7f030228, 0x7f030229, 0x7f03022a, 0x7f03024c, 0x7f0302c1,
                0x7f0302c2, 0x7f0302c3, 0x7f0302c4, 0x7f0302c5, 0x7f0302c6, 0x7f0302c7,
                0x7f0302c8, 0x7f0302c9, 0x7f0302ca, 0x7f0302cb, 0x7f0302cc, 0x7f0302cd,
                0x7f0302ce, 0x7f0302cf, 0x7f0302d0, 0x7f0302d1, 0x7f0302d2, 0x7f0302d3,
                0x7f0302d4, 0x7f0302d5, 0x7f0302d6, 0x7f0302d7, 0x7f0302d8, 0x7f0302d9,
                0x7f0302da, 0x7f0302db, 0x7f0302dc, 0x7f0302dd, 0x7f0302de, 0x7f0302df,
                0x7f0302e0, 0x7f0302e1, 0x7f0302e2, 0x7f0302e3, 0x7f0302e4, 0x7f0302e5,
                0x7f0302e6, 0x7f0302e7, 0x7f0302e8, 0x7f0302e9, 0x7f0302ea, 0x7f0302eb,
                0x7f0302ec, 0x7f0302ed, 0x7f0302ee, 0x7f0302f0, 0x7f0302f1, 0x7f0302f2,
                0x7f0302f3, 0x7f0302f4, 0x7f0302f5, 0x7f0302f6, 0x7f0302f7, 0x7f0302f8,
                0x7f0302fb, 0x7f030300, 0x7f0303bf, 0x7f0303c0, 0x7f0303f1, 0x7f0303f9,
                0x7f0303fe, 0x7f03040e, 0x7f03040f, 0x7f030410, 0x7f03055f, 0x7f030561,
                0x7f030563, 0x7f03057d};

        /**
         * Differs from attrIdSet41 in its 0x0101 part, such as 0x010100d5 to 0x010100d9, and in
         * holding 0x7f0302b9 and 0x7f0302fc. Shared values such as 0x7f0302c1 therefore sit at
         * different indices in the two arrays.
         */
        public static int[] attrIdSet42 = new int[] {0x010100c4, 0x010100d5,
                0x010100d6, 0x010100d7, 0x010100d8, 0x010100d9, 0x010100dc, 0x010100f4,
                0x010100f5, 0x010100f6, 0x010100f7, 0x010100f8, 0x010100f9, 0x010100fa,
                0x0101011f, 0x01010120, 0x0101013f, 0x01010140, 0x010103b3, 0x010103b4,
                0x010103b5, 0x010103b6, 0x01010440, 0x0101053b, 0x0101053c, 0x7f03006b,
                0x7f03006c, 0x7f03006d, 0x7f0300bb, 0x7f0300e3, 0x7f0300e4, 0x7f0300e5,
                0x7f0300e6, 0x7f0300e7, 0x7f030146, 0x7f030149, 0x7f03014a, 0x7f030218,
                0x7f030219, 0x7f03021a, 0x7f03021b, 0x7f03021c, 0x7f03021d, 0x7f03021e,
                0x7f03021f, 0x7f030220, 0x7f030221, 0x7f030222, 0x7f030223, 0x7f030224,
                0x7f030226, 0x7f030227, 0x7f030228, 0x7f030229, 0x7f03022a, 0x7f03024c,
                0x7f0302b9, 0x7f0302c1, 0x7f0302c2, 0x7f0302c3, 0x7f0302c4, 0x7f0302c5,
                0x7f0302c6, 0x7f0302c7, 0x7f0302c8, 0x7f0302c9, 0x7f0302ca, 0x7f0302cb,
                0x7f0302cc, 0x7f0302cd, 0x7f0302ce, 0x7f0302cf, 0x7f0302d0, 0x7f0302d1,
                0x7f0302d2, 0x7f0302d3, 0x7f0302d4, 0x7f0302d5, 0x7f0302d6, 0x7f0302d7,
                0x7f0302d8, 0x7f0302d9, 0x7f0302da, 0x7f0302db, 0x7f0302dc, 0x7f0302dd,
                0x7f0302de, 0x7f0302df, 0x7f0302e0, 0x7f0302e1, 0x7f0302e2, 0x7f0302e3,
                0x7f0302e4, 0x7f0302e5, 0x7f0302e6, 0x7f0302e7, 0x7f0302e8, 0x7f0302e9,
                0x7f0302ea, 0x7f0302eb, 0x7f0302ec, 0x7f0302ed, 0x7f0302ee, 0x7f0302f0,
                0x7f0302f1, 0x7f0302f2, 0x7f0302f3, 0x7f0302f4, 0x7f0302f5, 0x7f0302f6,
                0x7f0302f7, 0x7f0302f8, 0x7f0302fb, 0x7f0302fc, 0x7f030300};

        public static int[] attrIdSet43 = new int[] {0x7f03014c, 0x7f0303fd};

        /**
         * Its 0x7f0302c1 run skips 0x7f0302d3 and 0x7f0302ea, both of which attrIdSet41 and
         * attrIdSet42 contain. Every later entry is shifted accordingly.
         */
        public static int[] attrIdSet44 = new int[] {0x010100c4, 0x010100d0,
                0x010100dc, 0x010100f4, 0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9,
                0x010100fa, 0x0101011f, 0x01010120, 0x0101013f, 0x01010140, 0x010101b5,
                0x010101b6, 0x0101031f, 0x01010320, 0x01010321, 0x01010322, 0x01010323,
                0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103b5,
                0x010103b6, 0x010103fa, 0x01010440, 0x7f030035, 0x7f030038, 0x7f03006b,
                0x7f03006c, 0x7f03006d, 0x7f0300bb, 0x7f030145, 0x7f030149, 0x7f03014a,
                0x7f03019c, 0x7f0301ad, 0x7f030218, 0x7f030219, 0x7f03021a, 0x7f03021b,
                0x7f03021c, 0x7f03021d, 0x7f03021e, 0x7f03021f, 0x7f030220, 0x7f030221,
                0x7f030222, 0x7f030223, 0x7f030224, 0x7f030226, 0x7f030227, 0x7f030228,
                0x7f030229, 0x7f03022a, 0x7f03024c, 0x7f0302c1, 0x7f0302c2, 0x7f0302c3,
                0x7f0302c4, 0x7f0302c5, 0x7f0302c6, 0x7f0302c7, 0x7f0302c8, 0x7f0302c9,
                0x7f0302ca, 0x7f0302cb, 0x7f0302cc, 0x7f0302cd, 0x7f0302ce, 0x7f0302cf,
                0x7f0302d0, 0x7f0302d1, 0x7f0302d2, 0x7f0302d4, 0x7f0302d5, 0x7f0302d6,
                0x7f0302d7, 0x7f0302d8, 0x7f0302d9, 0x7f0302da, 0x7f0302db, 0x7f0302dc,
                0x7f0302dd, 0x7f0302de, 0x7f0302df, 0x7f0302e0, 0x7f0302e1, 0x7f0302e2,
                0x7f0302e3, 0x7f0302e4, 0x7f0302e5, 0x7f0302e6, 0x7f0302e7, 0x7f0302e8,
                0x7f0302e9, 0x7f0302eb, 0x7f0302ec, 0x7f0302ed, 0x7f0302ee, 0x7f0302f0,
                0x7f0302f1, 0x7f0302f2, 0x7f0302f3, 0x7f0302f4, 0x7f0302f5, 0x7f0302f6,
                0x7f0302f7, 0x7f0302f8, 0x7f0302fb, 0x7f030300, 0x7f0303bf, 0x7f0303c0,
                0x7f0303f1, 0x7f0303f9, 0x7f0303fe, 0x7f030410, 0x7f030490, 0x7f030561,
                0x7f030563};

        public static int[] attrIdSet45 = new int[] {0x7f0302af, 0x7f03049a};

        /**
         * 0x7f0302ef, 0x7f0302f9 and 0x7f0302fa are exactly the values skipped in the 0x7f0302c1
         * runs of attrIdSet41, attrIdSet42 and attrIdSet44.
         */
        public static int[] attrIdSet46 = new int[] {0x010100b3, 0x7f0302bc,
                0x7f0302bd, 0x7f0302be, 0x7f0302ef, 0x7f0302f9, 0x7f0302fa};

        /**
         * The run 0x7f030184 to 0x7f03018d skips 0x7f03018a, which is held by attrIdSet1. So index
         * 6 holds 0x7f03018b.
         */
        public static int[] attrIdSet47 = new int[] {0x7f030042, 0x7f030184,
                0x7f030185, 0x7f030186, 0x7f030187, 0x7f030188, 0x7f030189, 0x7f03018b,
                0x7f03018c, 0x7f03018d, 0x7f030387};

        public static int[] attrIdSet48 = new int[] {0x01010003};

        public static int[] attrIdSet49 = new int[] {0x7f03003e, 0x7f03003f,
                0x7f03006a, 0x7f030101, 0x7f0301b2, 0x7f03023d, 0x7f03047c, 0x7f030519};

        public static int[] attrIdSet50 = new int[] {0x7f0301c4};

        /**
         * Shares 0x7f030257 and 0x7f030468 with both attrIdSet31 and attrIdSet53.
         */
        public static int[] attrIdSet51 = new int[] {0x7f0300f8, 0x7f0301c4,
                0x7f0301ef, 0x7f0301f0, 0x7f030257, 0x7f030468, 0x7f03046c};

        /**
         * Holds the adjacent pair 0x7f03006e and 0x7f03006f. attrIdSet54 holds only the first of
         * them.
         */
        public static int[] attrIdSet52 = new int[] {0x7f03006e, 0x7f03006f};

        /**
         * 0x0101000e at index 0 also starts attrIdSet82, attrIdSet96, attrIdSet135 and
         * attrIdSet149, and it is index 1 of attrIdSet97.
         */
        public static int[] attrIdSet53 = new int[] {0x0101000e, 0x7f030057,
                0x7f030058, 0x7f03007d, 0x7f0301c4, 0x7f0301d7, 0x7f0301fe, 0x7f0301ff,
                0x7f030257, 0x7f030263, 0x7f03036e, 0x7f03040b, 0x7f03042b, 0x7f030441,
                0x7f030449, 0x7f030468, 0x7f030571};

        public static int[] attrIdSet54 = new int[] {0x7f03006e};

        public static int[] attrIdSet55 = new int[] {0x7f0302a0, 0x7f030307};

        /**
         * Eight consecutive values, 0x7f03022d to 0x7f030234. attrIdSet57 holds 0x7f03022b and
         * 0x7f030235 to 0x7f030237, which lie just outside this run.
         */
        public static int[] attrIdSet56 = new int[] {0x7f03022d, 0x7f03022e,
                0x7f03022f, 0x7f030230, 0x7f030231, 0x7f030232, 0x7f030233, 0x7f030234};

        /**
         * Five 0x0101 values at indices 0 to 4 are followed by five 0x7f03 values at indices 5 to
         * 9.
         */
        public static int[] attrIdSet57 = new int[] {0x01010532, 0x01010533,
                0x0101053f, 0x0101056f, 0x01010570, 0x7f03022b, 0x7f030235, 0x7f030236,
                0x7f030237, 0x7f030568};

        public static int[] attrIdSet58 = new int[] {0x01010109, 0x01010200,
                0x7f03023a};

        /**
         * attrIdSet60 is this array with 0x010100d0 dropped, which moves 0x010100d1 from index 2
         * here to index 1 there. attrIdSet61 keeps only 0x01010003.
         */
        public static int[] attrIdSet59 = new int[] {0x01010003, 0x010100d0,
                0x010100d1};

        public static int[] attrIdSet60 = new int[] {0x01010003, 0x010100d1};

        public static int[] attrIdSet61 = new int[] {0x01010003};

        /**
         * Twelve entries, all with the 0x0101 prefix, so no 0x7f03 part.
         */
        public static int[] attrIdSet62 = new int[] {0x0101019d, 0x0101019e,
                0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b,
                0x01010510, 0x01010511, 0x01010512, 0x01010513};

        public static int[] attrIdSet63 = new int[] {0x010101a5, 0x01010514};

        /**
         * The four consecutive values 0x7f030272 to 0x7f030275 fill indices 5 to 8.
         */
        public static int[] attrIdSet64 = new int[] {0x7f030034, 0x7f03007a,
                0x7f030095, 0x7f03015c, 0x7f03017d, 0x7f030272, 0x7f030273, 0x7f030274,
                0x7f030275, 0x7f0303df, 0x7f03042d, 0x7f03042e, 0x7f03042f, 0x7f030580};

        /**
         * Every value except 0x7f0303e6 at index 6 also appears in attrIdSet25.
         */
        public static int[] attrIdSet65 = new int[] {0x7f030337, 0x7f030338,
                0x7f030339, 0x7f0303e1, 0x7f0303e3, 0x7f0303e4, 0x7f0303e6, 0x7f0303e8};

        /**
         * The ten consecutive values 0x0101031f to 0x01010328 fill indices 0 to 9, so 0x010103fa
         * is at index 10.
         */
        public static int[] attrIdSet66 = new int[] {0x0101031f, 0x01010320,
                0x01010321, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326,
                0x01010327, 0x01010328, 0x010103fa, 0x01010440, 0x7f030183, 0x7f03023c,
                0x7f0303bf, 0x7f0303c1, 0x7f03055f, 0x7f030561, 0x7f030563};

        /**
         * Shares its first sixteen entries with attrIdSet69. This array then runs 0x7f030582 to
         * 0x7f030586 while attrIdSet69 runs 0x7f030581 to 0x7f030585, so 0x7f030582 is index 16
         * here and index 17 there.
         */
        public static int[] attrIdSet67 = new int[] {0x0101031f, 0x01010322,
                0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328,
                0x010103fa, 0x01010440, 0x7f030183, 0x7f03023c, 0x7f0303bf, 0x7f0303c1,
                0x7f030561, 0x7f030563, 0x7f030582, 0x7f030583, 0x7f030584, 0x7f030585,
                0x7f030586};

        /**
         * The run 0x7f0303f3 to 0x7f0303f6 starts after 0x7f0303f1 and skips 0x7f0303f2.
         */
        public static int[] attrIdSet68 = new int[] {0x7f030183, 0x7f0301ad,
                0x7f03023c, 0x7f0302ad, 0x7f0303c1, 0x7f0303f1, 0x7f0303f3, 0x7f0303f4,
                0x7f0303f5, 0x7f0303f6, 0x7f030476, 0x7f030561};

        public static int[] attrIdSet69 = new int[] {0x0101031f, 0x01010322,
                0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328,
                0x010103fa, 0x01010440, 0x7f030183, 0x7f03023c, 0x7f0303bf, 0x7f0303c1,
                0x7f030561, 0x7f030563, 0x7f030581, 0x7f030582, 0x7f030583, 0x7f030584,
                0x7f030585};

        public static int[] attrIdSet70 = new int[] {0x7f03023c, 0x7f0303c1,
                0x7f0303c2, 0x7f0303c3, 0x7f0303d7, 0x7f0303d9, 0x7f0303da, 0x7f030565,
                0x7f030566, 0x7f030567, 0x7f030579, 0x7f03057a, 0x7f03057b};

        /**
         * Its 0x7f0302c1 run skips 0x7f0302e3, which appears in attrIdSet121.
         */
        public static int[] attrIdSet71 = new int[] {0x010100c4, 0x010100f4,
                0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9, 0x010100fa, 0x010103b5,
                0x010103b6, 0x7f03006b, 0x7f03006c, 0x7f03006d, 0x7f0300bb, 0x7f030149,
                0x7f03014a, 0x7f03024c, 0x7f0302c1, 0x7f0302c2, 0x7f0302c3, 0x7f0302c4,
                0x7f0302c5, 0x7f0302c6, 0x7f0302c7, 0x7f0302c8, 0x7f0302c9, 0x7f0302ca,
                0x7f0302cb, 0x7f0302cc, 0x7f0302cd, 0x7f0302ce, 0x7f0302cf, 0x7f0302d0,
                0x7f0302d1, 0x7f0302d2, 0x7f0302d3, 0x7f0302d4, 0x7f0302d5, 0x7f0302d6,
                0x7f0302d7, 0x7f0302d8, 0x7f0302d9, 0x7f0302da, 0x7f0302db, 0x7f0302dc,
                0x7f0302dd, 0x7f0302de, 0x7f0302df, 0x7f0302e0, 0x7f0302e1, 0x7f0302e2,
                0x7f0302e4, 0x7f0302e5, 0x7f0302e6, 0x7f0302e7, 0x7f0302e8, 0x7f0302e9,
                0x7f0302ea, 0x7f0302eb, 0x7f0302ec, 0x7f0302ed, 0x7f0302ee, 0x7f0302f0,
                0x7f0302f1, 0x7f0302f2, 0x7f0302f3, 0x7f0302f4, 0x7f0302f5, 0x7f0302f6,
                0x7f0302f7, 0x7f0302f8, 0x7f0302fb, 0x7f030300, 0x7f03036d, 0x7f030372,
                0x7f030389, 0x7f03038d};

        public static int[] attrIdSet72 = new int[] {0x010100af, 0x010100c4,
                0x01010126, 0x01010127, 0x01010128, 0x7f0301a2, 0x7f0301a7, 0x7f030373,
                0x7f030466};

        public static int[] attrIdSet73 = new int[] {0x010100b3, 0x010100f4,
                0x010100f5, 0x01010181};

        public static int[] attrIdSet74 = new int[] {0x7f030277, 0x7f03027b,
                0x7f03055b};

        public static int[] attrIdSet75 = new int[] {0x010102ac, 0x010102ad};

        public static int[] attrIdSet76 = new int[] {0x7f0300e0, 0x7f03026f,
                0x7f030270};

        /**
         * Twenty-three consecutive values, since 0x335 − 0x31f = 22. The last index, 22, therefore
         * holds 0x7f030335.
         */
        public static int[] attrIdSet77 = new int[] {0x7f03031f, 0x7f030320,
                0x7f030321, 0x7f030322, 0x7f030323, 0x7f030324, 0x7f030325, 0x7f030326,
                0x7f030327, 0x7f030328, 0x7f030329, 0x7f03032a, 0x7f03032b, 0x7f03032c,
                0x7f03032d, 0x7f03032e, 0x7f03032f, 0x7f030330, 0x7f030331, 0x7f030332,
                0x7f030333, 0x7f030334, 0x7f030335};

        /**
         * The four consecutive values 0x7f030050 to 0x7f030053 are followed by 0x7f030057 at index
         * 4.
         */
        public static int[] attrIdSet78 = new int[] {0x7f030050, 0x7f030051,
                0x7f030052, 0x7f030053, 0x7f030057};

        /**
         * Six consecutive values that continue directly after the trio 0x7f030337 to 0x7f030339
         * held by attrIdSet25 and attrIdSet65.
         */
        public static int[] attrIdSet79 = new int[] {0x7f03033a, 0x7f03033b,
                0x7f03033c, 0x7f03033d, 0x7f03033e, 0x7f03033f};

        public static int[] attrIdSet80 = new int[] {0x01010220, 0x0101048c,
                0x7f0301ba, 0x7f03046f, 0x7f030470, 0x7f030471, 0x7f030472};

        /**
         * The four consecutive values 0x010101b7 to 0x010101ba sit at indices 1 to 4. The same
         * four open attrIdSet84 at indices 0 to 3.
         */
        public static int[] attrIdSet81 = new int[] {0x010100d4, 0x010101b7,
                0x010101b8, 0x010101b9, 0x010101ba, 0x010101e5, 0x7f030057, 0x7f030058,
                0x7f030171, 0x7f0301c4, 0x7f030264, 0x7f030266, 0x7f030267, 0x7f030268,
                0x7f03026a, 0x7f03026b, 0x7f03042b, 0x7f030441, 0x7f030449, 0x7f03049d,
                0x7f03049e, 0x7f030544};

        public static int[] attrIdSet82 = new int[] {0x0101000e, 0x7f0300c0,
                0x7f03043d, 0x7f030475};

        /**
         * Ends with the three consecutive values 0x7f030591 to 0x7f030593, each above 0x7f030590,
         * the last value of attrIdSet20.
         */
        public static int[] attrIdSet83 = new int[] {0x0101020d, 0x7f030057,
                0x7f030190, 0x7f030191, 0x7f030192, 0x7f030193, 0x7f0303d0, 0x7f03041b,
                0x7f030591, 0x7f030592, 0x7f030593};

        public static int[] attrIdSet84 = new int[] {0x010101b7, 0x010101b8,
                0x010101b9, 0x010101ba, 0x7f03028b, 0x7f030299, 0x7f03029a, 0x7f0302a1,
                0x7f0302a2, 0x7f0302a9};

        public static int[] attrIdSet85 = new int[] {0x010101e5, 0x7f0300aa,
                0x7f0300c2, 0x7f0300c4, 0x7f0300c5, 0x7f0300c6, 0x7f0300c7, 0x7f03042b,
                0x7f030441, 0x7f030449, 0x7f030494, 0x7f03049d, 0x7f03049e};

        public static int[] attrIdSet86 = new int[] {0x01010107, 0x7f03009b,
                0x7f03009d, 0x7f03009f, 0x7f0300a0, 0x7f0300a5, 0x7f0300ba, 0x7f0300c9,
                0x7f0301d9, 0x7f0301e0, 0x7f030573};

        public static int[] attrIdSet87 = new int[] {0x7f030495, 0x7f030496};

        public static int[] attrIdSet88 = new int[] {0x7f0301a3, 0x7f0301a5,
                0x7f0301a6, 0x7f0301a8, 0x7f0302b6};

        /**
         * Both entries also appear in attrIdSet86. attrIdSet144 holds only 0x7f030573.
         */
        public static int[] attrIdSet89 = new int[] {0x7f0300a5, 0x7f030573};

        public static int[] attrIdSet90 = new int[] {0x7f030441, 0x7f030449};

        /**
         * Made of two separate runs, 0x7f03051d to 0x7f030520 at indices 0 to 3 and 0x7f030556 to
         * 0x7f030558 at indices 4 to 6.
         */
        public static int[] attrIdSet91 = new int[] {0x7f03051d, 0x7f03051e,
                0x7f03051f, 0x7f030520, 0x7f030556, 0x7f030557, 0x7f030558};

        /**
         * Differs from attrIdSet93 only at index 0. Indices 1 and 2 hold the same values in both
         * arrays.
         */
        public static int[] attrIdSet92 = new int[] {0x010104b6, 0x0101057f,
                0x7f030306};

        public static int[] attrIdSet93 = new int[] {0x01010034, 0x0101057f,
                0x7f030306};

        public static int[] attrIdSet94 = new int[] {0x7f030057, 0x7f0300ec,
                0x7f0302ae};

        public static int[] attrIdSet95 = new int[] {0x7f03031b, 0x7f03031d,
                0x7f0303ca, 0x7f0304a6, 0x7f030536};

        /**
         * Every value except 0x010101e0 also appears in attrIdSet97.
         */
        public static int[] attrIdSet96 = new int[] {0x0101000e, 0x010100d0,
                0x01010194, 0x010101de, 0x010101df, 0x010101e0};

        /**
         * Thirteen 0x0101 values fill indices 0 to 12, so 0x7f030010 is at index 13.
         */
        public static int[] attrIdSet97 = new int[] {0x01010002, 0x0101000e,
                0x010100d0, 0x01010106, 0x01010194, 0x010101de, 0x010101df, 0x010101e1,
                0x010101e2, 0x010101e3, 0x010101e4, 0x010101e5, 0x0101026f, 0x7f030010,
                0x7f030024, 0x7f030026, 0x7f030033, 0x7f03014d, 0x7f03026a, 0x7f03026b,
                0x7f0303d4, 0x7f030464, 0x7f03054c};

        /**
         * The six consecutive values 0x0101012c to 0x01010131 fill indices 1 to 6.
         */
        public static int[] attrIdSet98 = new int[] {0x010100ae, 0x0101012c,
                0x0101012d, 0x0101012e, 0x0101012f, 0x01010130, 0x01010131, 0x7f03040a,
                0x7f03049f};

        public static int[] attrIdSet99 = new int[] {0x7f03038e, 0x7f03038f,
                0x7f030390, 0x7f030391, 0x7f030392, 0x7f030393};

        public static int[] attrIdSet100 = new int[] {0x7f030035, 0x7f030038,
                0x7f0301ad, 0x7f0303be, 0x7f0303c0, 0x7f0303f1, 0x7f03040e, 0x7f03040f,
                0x7f030410, 0x7f030561};

        public static int[] attrIdSet101 = new int[] {0x7f0303d8, 0x7f0303db};

        public static int[] attrIdSet102 = new int[] {0x7f03003b, 0x7f03017f,
                0x7f0302b9, 0x7f030394, 0x7f0303bf, 0x7f030469};

        public static int[] attrIdSet103 = new int[] {0x7f030194, 0x7f0302ba};

        /**
         * Three consecutive values, so index i holds 0x7f0304d3 + i.
         */
        public static int[] attrIdSet104 = new int[] {0x7f0304d3, 0x7f0304d4,
                0x7f0304d5};

        public static int[] attrIdSet105 = new int[] {0x010100d0, 0x7f03019d,
                0x7f0301d8, 0x7f0301e3, 0x7f0302b7, 0x7f0303ff, 0x7f030400, 0x7f030401,
                0x7f030402};

        public static int[] attrIdSet106 = new int[] {0x01010003, 0x010101ed,
                0x7f03003d, 0x7f0303d2};

        public static int[] attrIdSet107 = new int[] {0x010104ee, 0x7f030002,
                0x7f030388, 0x7f030570};

        /**
         * This array and the next three each hold one 0x7f03 value, so index 0 is their only valid
         * position.
         */
        public static int[] attrIdSet108 = new int[] {0x7f030488};

        public static int[] attrIdSet109 = new int[] {0x7f0303c7};

        public static int[] attrIdSet110 = new int[] {0x7f030196};

        public static int[] attrIdSet111 = new int[] {0x7f030240};

        /**
         * Holds 0x7f030441 without the 0x7f030449 that follows it in most other arrays containing
         * it.
         */
        public static int[] attrIdSet112 = new int[] {0x01010155, 0x01010159,
                0x010101a5, 0x7f030336, 0x7f030441};

        public static int[] attrIdSet113 = new int[] {0x7f030027, 0x7f030057,
                0x7f0301c4, 0x7f030286, 0x7f030287, 0x7f030290, 0x7f030291, 0x7f030295,
                0x7f030296, 0x7f030298, 0x7f0302a6, 0x7f0302a7, 0x7f0302a8, 0x7f0302a9,
                0x7f0302b3, 0x7f030374};

        public static int[] attrIdSet114 = new int[] {0x7f03024f, 0x7f030293,
                0x7f030376, 0x7f0303e1, 0x7f0303e6, 0x7f0303e8, 0x7f030441, 0x7f030449};

        /**
         * Four 0x0101 values come first, so 0x7f030080 is at index 4. The eight consecutive values
         * 0x7f030298 to 0x7f03029f fill indices 16 to 23.
         */
        public static int[] attrIdSet115 = new int[] {0x010100b3, 0x010100d4,
                0x010100dd, 0x0101011f, 0x7f030080, 0x7f0301a5, 0x7f0301a6, 0x7f0301b8,
                0x7f0301c4, 0x7f03024f, 0x7f030287, 0x7f03028d, 0x7f03028f, 0x7f030290,
                0x7f030291, 0x7f030292, 0x7f030298, 0x7f030299, 0x7f03029a, 0x7f03029b,
                0x7f03029c, 0x7f03029d, 0x7f03029e, 0x7f03029f, 0x7f0302a5, 0x7f0302a7,
                0x7f0302a9, 0x7f0302ab, 0x7f030374, 0x7f030441, 0x7f030449, 0x7f0304a0,
                0x7f0304a1, 0x7f0304a2, 0x7f0304a3, 0x7f03054d};

        public static int[] attrIdSet116 = new int[] {0x01010001, 0x010100d0};

        public static int[] attrIdSet117 = new int[] {0x7f0300e9, 0x7f0304d1};

        /**
         * Contains the five consecutive values 0x7f030480 to 0x7f030484.
         */
        public static int[] attrIdSet118 = new int[] {0x7f030044, 0x7f0301aa,
                0x7f0301ab, 0x7f0301ac, 0x7f030304, 0x7f030369, 0x7f030371, 0x7f0303c5,
                0x7f0303ce, 0x7f0303dd, 0x7f03042c, 0x7f030480, 0x7f030481, 0x7f030482,
                0x7f030483, 0x7f030484, 0x7f03054e, 0x7f03054f, 0x7f030550};

        public static int[] attrIdSet119 = new int[] {0x01010176, 0x010102c9,
                0x7f0303de};

        public static int[] attrIdSet120 = new int[] {0x7f030491};

        public static int[] attrIdSet121 = new int[] {0x010100dc, 0x0101031f,
                0x7f0302e3, 0x7f0303bf, 0x7f03057d};

        public static int[] attrIdSet122 = new int[] {0x7f030356};

        public static int[] attrIdSet123 = new int[] {0x7f03038b, 0x7f030574};

        public static int[] attrIdSet124 = new int[] {0x7f0303e0, 0x7f0303e7};

        /**
         * The five consecutive values 0x7f030200 to 0x7f030204 fill indices 3 to 7.
         */
        public static int[] attrIdSet125 = new int[] {0x010100c4, 0x010100eb,
                0x010100f1, 0x7f030200, 0x7f030201, 0x7f030202, 0x7f030203, 0x7f030204,
                0x7f0302bb, 0x7f03042a, 0x7f03047b, 0x7f030486};

        public static int[] attrIdSet126 = new int[] {0x7f030280};

        public static int[] attrIdSet127 = new int[] {0x7f030075};

        /**
         * The adjacent pair 0x7f03049d and 0x7f03049e also appears in attrIdSet81, attrIdSet85 and
         * attrIdSet131.
         */
        public static int[] attrIdSet128 = new int[] {0x01010034, 0x0101014f,
                0x01010150, 0x7f030057, 0x7f030195, 0x7f030198, 0x7f0301c4, 0x7f030239,
                0x7f030258, 0x7f0303ca, 0x7f03049d, 0x7f03049e, 0x7f030534};

        /**
         * Seven 0x0101 values fill indices 0 to 6, so 0x7f030036 is at index 7.
         */
        public static int[] attrIdSet129 = new int[] {0x01010034, 0x010100da,
                0x0101011f, 0x0101014f, 0x01010150, 0x01010220, 0x01010264, 0x7f030036,
                0x7f030037, 0x7f030046, 0x7f03004d, 0x7f030057, 0x7f0300ee, 0x7f030140,
                0x7f030197, 0x7f03023f, 0x7f03024f, 0x7f030258, 0x7f03026c, 0x7f0302b8,
                0x7f030411, 0x7f030412, 0x7f030436, 0x7f030437, 0x7f030438, 0x7f0304a4,
                0x7f0304ad, 0x7f030572, 0x7f03057e};

        /**
         * The run 0x7f03016c to 0x7f030176 skips 0x7f030171, which attrIdSet81 holds. Index 5
         * therefore holds 0x7f030172.
         */
        public static int[] attrIdSet130 = new int[] {0x7f03016c, 0x7f03016d,
                0x7f03016e, 0x7f03016f, 0x7f030170, 0x7f030172, 0x7f030173, 0x7f030174,
                0x7f030175, 0x7f030176};

        /**
         * Holds the seven consecutive values 0x7f030154 to 0x7f03015a. attrIdSet28 holds five of
         * them, skipping 0x7f030156 and 0x7f030159.
         */
        public static int[] attrIdSet131 = new int[] {0x7f030154, 0x7f030155,
                0x7f030156, 0x7f030157, 0x7f030158, 0x7f030159, 0x7f03015a, 0x7f030441,
                0x7f030449, 0x7f03049d, 0x7f03049e};

        /**
         * Twenty-one consecutive values, since 0x460 − 0x44c = 20. Index i holds 0x7f03044c + i.
         */
        public static int[] attrIdSet132 = new int[] {0x7f03044c, 0x7f03044d,
                0x7f03044e, 0x7f03044f, 0x7f030450, 0x7f030451, 0x7f030452, 0x7f030453,
                0x7f030454, 0x7f030455, 0x7f030456, 0x7f030457, 0x7f030458, 0x7f030459,
                0x7f03045a, 0x7f03045b, 0x7f03045c, 0x7f03045d, 0x7f03045e, 0x7f03045f,
                0x7f030460};

        public static int[] attrIdSet133 = new int[] {0x0101011f, 0x01010120,
                0x01010440, 0x7f030057, 0x7f030070, 0x7f03016b, 0x7f030441, 0x7f030449};

        public static int[] attrIdSet134 = new int[] {0x7f0300a2, 0x7f03012b,
                0x7f030432};

        /**
         * Five 0x0101 values are followed by 0x7f03 values. Its last entry, 0x7f03055b, is also
         * the last of attrIdSet74.
         */
        public static int[] attrIdSet135 = new int[] {0x0101000e, 0x01010024,
                0x01010146, 0x010102de, 0x010102df, 0x7f03024d, 0x7f03024e, 0x7f0302b1,
                0x7f0302b2, 0x7f03038c, 0x7f03051a, 0x7f03051b, 0x7f03051c, 0x7f030521,
                0x7f030522, 0x7f030523, 0x7f030527, 0x7f030528, 0x7f030529, 0x7f03052a,
                0x7f03052b, 0x7f03052f, 0x7f030530, 0x7f030531, 0x7f030552, 0x7f030553,
                0x7f030554, 0x7f030559, 0x7f03055a, 0x7f03055b};

        public static int[] attrIdSet136 = new int[] {0x7f030478, 0x7f030479,
                0x7f03047a};

        public static int[] attrIdSet137 = new int[] {0x0101011f, 0x7f030025,
                0x7f030039, 0x7f030054, 0x7f030057, 0x7f030058, 0x7f0301c4, 0x7f03036a,
                0x7f030441, 0x7f030449};

        /**
         * 0x01010176 at index 1 is index 0 of attrIdSet119.
         */
        public static int[] attrIdSet138 = new int[] {0x010100b2, 0x01010176,
                0x0101017b, 0x01010262, 0x7f030405};

        /**
         * 0x7f03014b is index 1 here and index 0 of attrIdSet155.
         */
        public static int[] attrIdSet139 = new int[] {0x010100d0, 0x7f03014b};

        public static int[] attrIdSet140 = new int[] {0x0101011c, 0x01010194,
                0x01010195, 0x01010196, 0x0101030c, 0x0101030d};

        public static int[] attrIdSet141 = new int[] {0x01010199};

        public static int[] attrIdSet142 = new int[] {0x7f030199};

        /**
         * The run 0x7f0304b0 to 0x7f0304b3 skips 0x7f0304b2, which is held by attrIdSet20.
         */
        public static int[] attrIdSet143 = new int[] {0x01010124, 0x01010125,
                0x01010142, 0x7f03046a, 0x7f03047f, 0x7f0304b0, 0x7f0304b1, 0x7f0304b3,
                0x7f030524, 0x7f030525, 0x7f030526, 0x7f030551, 0x7f03055d, 0x7f03055e};

        public static int[] attrIdSet144 = new int[] {0x7f030573};

        public static int[] attrIdSet145 = new int[] {0x01010002, 0x010100f2,
                0x0101014f};

        /**
         * Twenty-seven values from 0x7f0304b4 to 0x7f0304d0, skipping 0x7f0304ca and 0x7f0304cd.
         * Index arithmetic holds only up to index 21, which holds 0x7f0304c9; index 22 holds
         * 0x7f0304cb.
         */
        public static int[] attrIdSet146 = new int[] {0x7f0304b4, 0x7f0304b5,
                0x7f0304b6, 0x7f0304b7, 0x7f0304b8, 0x7f0304b9, 0x7f0304ba, 0x7f0304bb,
                0x7f0304bc, 0x7f0304bd, 0x7f0304be, 0x7f0304bf, 0x7f0304c0, 0x7f0304c1,
                0x7f0304c2, 0x7f0304c3, 0x7f0304c4, 0x7f0304c5, 0x7f0304c6, 0x7f0304c7,
                0x7f0304c8, 0x7f0304c9, 0x7f0304cb, 0x7f0304cc, 0x7f0304ce, 0x7f0304cf,
                0x7f0304d0};

        /**
         * Twelve 0x0101 values fill indices 0 to 11, so 0x7f03022c is at index 12.
         */
        public static int[] attrIdSet147 = new int[] {0x01010095, 0x01010096,
                0x01010097, 0x01010098, 0x0101009a, 0x0101009b, 0x01010161, 0x01010162,
                0x01010163, 0x01010164, 0x010103ac, 0x01010585, 0x7f03022c, 0x7f030236,
                0x7f0304d7, 0x7f03050e};

        public static int[] attrIdSet148 = new int[] {0x7f030509};

        /**
         * Seven 0x0101 values are followed by eleven consecutive values, 0x7f03008a to 0x7f030094,
         * at indices 7 to 17.
         */
        public static int[] attrIdSet149 = new int[] {0x0101000e, 0x0101009a,
                0x0101011f, 0x0101013f, 0x01010150, 0x01010157, 0x0101015a, 0x7f03008a,
                0x7f03008b, 0x7f03008c, 0x7f03008d, 0x7f03008e, 0x7f03008f, 0x7f030090,
                0x7f030091, 0x7f030092, 0x7f030093, 0x7f030094, 0x7f030177, 0x7f030178,
                0x7f030179, 0x7f03017a, 0x7f03017b, 0x7f03017c, 0x7f030180, 0x7f030181,
                0x7f0301cd, 0x7f0301ce, 0x7f0301cf, 0x7f0301d0, 0x7f0301d1, 0x7f0301d2,
                0x7f0301d3, 0x7f0301d4, 0x7f0301da, 0x7f0301db, 0x7f0301dc, 0x7f0301dd,
                0x7f0301de, 0x7f0301df, 0x7f0301e1, 0x7f0301e2, 0x7f0301e6, 0x7f030251,
                0x7f030252, 0x7f030253, 0x7f030254, 0x7f03025b, 0x7f03025c, 0x7f03025d,
                0x7f03025e, 0x7f0303ec, 0x7f0303ed, 0x7f0303ee, 0x7f0303ef, 0x7f0303f0,
                0x7f0303fa, 0x7f0303fb, 0x7f0303fc, 0x7f030407, 0x7f030408, 0x7f030409,
                0x7f030441, 0x7f030449, 0x7f030489, 0x7f03048a, 0x7f03048b, 0x7f03048c,
                0x7f03048d, 0x7f03048e, 0x7f03048f, 0x7f0304aa, 0x7f0304ab, 0x7f0304ac};

        public static int[] attrIdSet150 = new int[] {0x01010034, 0x7f0301d5,
                0x7f0301d6};

        /**
         * Shares the six consecutive values 0x7f03014e to 0x7f030153 with attrIdSet1. It also
         * holds the run 0x7f03053a to 0x7f03053e.
         */
        public static int[] attrIdSet151 = new int[] {0x010100af, 0x01010140,
                0x7f03009c, 0x7f0300f6, 0x7f0300f7, 0x7f03014e, 0x7f03014f, 0x7f030150,
                0x7f030151, 0x7f030152, 0x7f030153, 0x7f03031a, 0x7f03031c, 0x7f03036b,
                0x7f030374, 0x7f0303c8, 0x7f0303c9, 0x7f030405, 0x7f0304a5, 0x7f0304a7,
                0x7f0304a8, 0x7f030535, 0x7f030539, 0x7f03053a, 0x7f03053b, 0x7f03053c,
                0x7f03053d, 0x7f03053e, 0x7f030540, 0x7f030541};

        public static int[] attrIdSet152 = new int[] {0x01010034, 0x01010098,
                0x010100d5, 0x010100f6, 0x0101013f, 0x01010140, 0x0101014f, 0x7f030057,
                0x7f030467};

        /**
         * The nine consecutive values 0x01010320 to 0x01010328 fill indices 0 to 8. The only
         * 0x7f03 value, 0x7f03055f, is at the last index, 11.
         */
        public static int[] attrIdSet153 = new int[] {0x01010320, 0x01010321,
                0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327,
                0x01010328, 0x010103fa, 0x01010440, 0x7f03055f};

        public static int[] attrIdSet154 = new int[] {0x010100d0, 0x7f03004c,
                0x7f030147, 0x7f030148, 0x7f0301bd, 0x7f0302ba, 0x7f0303b9, 0x7f0303f1,
                0x7f030487, 0x7f030560, 0x7f030562};

        public static int[] attrIdSet155 = new int[] {0x7f03014b, 0x7f030424,
                0x7f030425, 0x7f030426, 0x7f030427};

        /**
         * Opens with 0x01010000, the lowest value any 0x0101-prefixed entry can take, so it is the
         * smallest value in this class.
         */
        public static int[] attrIdSet156 = new int[] {0x01010000, 0x010100da,
                0x7f0303e2, 0x7f0303e5, 0x7f030518};

        public static int[] attrIdSet157 = new int[] {0x010100d4, 0x7f030057,
                0x7f030058};

        /**
         * 0x010100c4 also opens attrIdSet41, attrIdSet42, attrIdSet44 and attrIdSet71, and it is
         * index 1 of attrIdSet72.
         */
        public static int[] attrIdSet158 = new int[] {0x010100c4};

        /**
         * Declared last, so its initializer runs last when StyleableIds is initialized.
         */
        public static int[] attrIdSet159 = new int[] {0x010100d0, 0x010100f2,
                0x010100f3};

    }
}
