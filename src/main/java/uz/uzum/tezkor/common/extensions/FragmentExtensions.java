/*
 * An abstract class with no members, so it holds no state or behaviour.
 */
package uz.uzum.tezkor.common.extensions;

public abstract class FragmentExtensions {
}
