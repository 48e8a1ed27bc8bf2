/*
 * Declares an empty abstract base type with no members or behaviour.
 */
package uz.uzum.tezkor.courier.di.application;

public abstract class ApplicationBase {
}
