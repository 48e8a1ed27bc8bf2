/*
 * An abstract class with no members, so it declares no bindings itself.
 */
package uz.uzum.tezkor.phone.di;

public abstract class PhoneModule {
}
