/*
 * Declares an abstract class with an empty body and no members.
 */
package uz.uzum.tezkor.courier.permissions_screen.platform;

public abstract class PlatformPermissions {
}
