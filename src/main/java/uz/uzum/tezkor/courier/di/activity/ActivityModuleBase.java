/*
 * Declares an empty abstract class with no fields or methods.
 */
package uz.uzum.tezkor.courier.di.activity;

public abstract class ActivityModuleBase {}
