/*
 * An abstract class with an empty body and no declared members.
 */
package uz.uzum.tezkor.common.extensions;

public abstract class ViewExtensions {
}
