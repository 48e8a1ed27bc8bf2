/*
 * Numbered step text in which the first occurrence of highlightText is located once, at
 * construction.
 */
package uz.uzum.tezkor.courier.balance_top_up.at_atm

public class HighlightTextItem(
  index: Int,
  text: String,
  private val highlightText: String,
) : TopUpPoint(index = index, text = text) {
  // Range of the highlighted substring within the text
  public val highlightStart: Int = text.indexOf(string = highlightText)

  public val highlightEnd: Int = highlightStart + highlightText.length

  /**
   * "Pay 12" with "12" gives start 4 and end 6; an absent substring gives start -1, so this is
   * false.
   */
  public val highlightFound: Boolean = highlightStart != -1 && highlightEnd != -1
}
