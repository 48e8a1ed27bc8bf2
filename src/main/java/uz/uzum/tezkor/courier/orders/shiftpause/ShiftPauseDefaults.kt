/*
 * Declares an empty ShiftPauseMapDetails class with no properties or behavior.
 */
package uz.uzum.tezkor.courier.orders.shiftpause

class ShiftPauseMapDetails
