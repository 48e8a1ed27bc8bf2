/*
 * Declares an empty class with no members or behavior.
 */
package uz.uzum.tezkor.courier.keep_app_alive

class KeepAppAliveReserved
