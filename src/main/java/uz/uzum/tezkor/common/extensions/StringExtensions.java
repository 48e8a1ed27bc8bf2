/*
 * An empty abstract class; it defines no fields or methods.
 */
package uz.uzum.tezkor.common.extensions;

public abstract class StringExtensions {
}
