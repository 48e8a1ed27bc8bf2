/*
 * Declares an empty final class with no members or behavior.
 */
package uz.uzum.tezkor.courier.translate;

public final class Translate {}
