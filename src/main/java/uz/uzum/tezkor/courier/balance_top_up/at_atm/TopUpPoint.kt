/*
 * Sealed base for top-up steps, holding a step number, exposed as indexText, and its text.
 */
package uz.uzum.tezkor.courier.balance_top_up.at_atm

public sealed class TopUpPoint(
  private val index: Int,
  public val text: String,
) {
  public val indexText: String = index.toString()
}
