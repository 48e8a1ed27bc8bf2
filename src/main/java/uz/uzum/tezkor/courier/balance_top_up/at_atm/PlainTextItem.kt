/*
 * Numbered step shown as plain text with no highlighted span.
 */
package uz.uzum.tezkor.courier.balance_top_up.at_atm

public class PlainTextItem(
  index: Int,
  text: String,
) : TopUpPoint(index = index, text = text)
