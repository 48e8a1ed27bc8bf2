/*
 * Declares an empty final class carrying no state or logic.
 */
package uz.uzum.tezkor.courier.util_platform;

public final class UtilPlatform {}
