/*
 * Groups integer resource identifiers by kind into nested static holder classes, in the shape of a
 * generated Android R class. Code reads a field such as Strings.stringOne and passes the int to
 * resource lookups; the numbers themselves carry no logic here. Colors and Layouts declare no
 * identifiers.
 */
package app.resources12;

public final class AppResources {

    public static final class Bools {
        /**
         * These fields are public, static and not final, so any code can reassign an identifier at
         * run time, and every reader sees the new value.
         */
        public static int boolOne = 0x7f05004f;
        public static int boolTwo = 0x7f050054;
        public static int boolThree = 0x7f050059;

    }

    public static final class Colors {


    }

    public static final class Dimens {
        public static int dimenOne = 0x7f0700df;
        public static int dimenTwo = 0x7f0700e0;
        public static int dimenThree = 0x7f0700e5;
        public static int dimenFour = 0x7f0700e9;
        public static int dimenFive = 0x7f0700ee;

    }

    public static final class Layouts {

    } // Layouts


    /**
     * The values rise by one each step except from stringEight to stringNine, where one value is
     * skipped, so code must not work out an identifier by adding an offset to another.
     */
    public static final class Strings {
        public static int stringOne = 0x7f11009b;
        public static int stringTwo = 0x7f11009c;
        public static int stringThree = 0x7f11009d;
        public static int stringFour = 0x7f11009e;
        public static int stringFive = 0x7f11009f;
        public static int stringSix = 0x7f1100a0;
        public static int stringSeven = 0x7f1100a1;
        public static int stringEight = 0x7f1100a2;
        public static int stringNine = 0x7f1100a4;
        public static int stringTen = 0x7f1100a5;
        public static int stringEleven = 0x7f1100a6;
        public static int stringTwelve = 0x7f1100a7;
        public static int stringThirteen = 0x7f1100a8;
        public static int stringFourteen = 0x7f1100a9;
        public static int stringFifteen = 0x7f1100aa;
        public static int stringSixteen = 0x7f1100ab;
        public static int stringSeventeen = 0x7f1100ac;

    }


    public static final class Styleables {


        /**
         * The arrays are public and not final, so both the references and their elements can be
         * changed by any caller.
         */
        public static int[] styleableOne = new int[]{
                0x7f0300e0, 0x7f03026f, 0x7f030270};
        public static int[] styleableTwo = new int[]{
                0x7f0300a2, 0x7f03012b, 0x7f030432};


    } // Styleables

}
