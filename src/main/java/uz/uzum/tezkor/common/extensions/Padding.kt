/*
 * Holds a view's four padding values, captured for inset handling.
 */
package uz.uzum.tezkor.common.extensions

class Padding(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
)
