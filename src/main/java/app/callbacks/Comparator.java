/*
 * Declares a callback that compares two Decoder values and answers with a boolean.
 */
package app.callbacks;

public interface Comparator {

    boolean compare(Decoder first, Decoder second);

}
