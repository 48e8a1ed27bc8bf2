/*
 * Counts pauses left against the total; it is empty only when both are zero, so (0, 1) is not.
 */
package uz.uzum.tezkor.courier.orders.shiftpause

data class RemainingPauses(val remaining: Int, val all: Int) {
  val isEmpty: Boolean get() = remaining == 0 && all == 0
  val isNotEmpty: Boolean get() = !isEmpty

  companion object {
    val empty get() = EMPTY

    private val EMPTY = RemainingPauses(0, 0)
  }
}
