/*
 * An empty abstract class that declares no fields or methods.
 */
package uz.uzum.tezkor.common.extensions;

public abstract class ContextExtensions {
}
