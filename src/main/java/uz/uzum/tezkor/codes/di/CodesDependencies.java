/*
 * An empty abstract type with no fields or methods of its own.
 */
package uz.uzum.tezkor.codes.di;

public abstract class CodesDependencies {
}
