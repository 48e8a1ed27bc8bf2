/*
 * Holds one private vibration timing array, visible only within this object.
 */
package app.device

object VibrationPatterns {

  private val pattern = longArrayOf(0, 120, 40, 120)
}
