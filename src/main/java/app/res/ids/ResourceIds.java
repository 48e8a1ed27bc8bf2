/*
 * Holds nested classes named after Android resource kinds, all of them empty except Styleable,
 * whose five public static int arrays list their values in ascending order. These five arrays
 * repeat, value for value, arrays in ThemeIds.Styleable: windowAttrs matches its windowAttrs,
 * chipAttrs its stateAttrs, switchAttrs its transitionAttrs, toolbarAttrs its ratingAttrs and
 * cardAttrs its scrollAttrs.
 */
package app.res.ids;

/**
 * Namespace para recursos Android generados.
 */
public final class ResourceIds {

    public static final class Attr {}

    public static final class Color2 {}

    public static final class Dimen {}

    public static final class Drawable2 {}

    public static final class Id {}

    public static final class Integer {}

    public static final class Layout2 {}

    public static final class StringRes {}

    public static final class Style {}

    public static final class Styleable {

        public static int[] windowAttrs = {16843173, 16843551, 16844359, 2130903090, 2130903728};
        public static int[] chipAttrs = {2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602,
                2130903603, 2130903604};
        public static int[] switchAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903595, 2130903605,
                2130903606, 2130903607, 2130904424};
        public static int[] toolbarAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] cardAttrs = {16843173, 16844052};
    }
}
