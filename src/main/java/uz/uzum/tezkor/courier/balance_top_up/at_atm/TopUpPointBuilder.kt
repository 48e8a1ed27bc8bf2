/*
 * Builds the six numbered ATM top-up steps from localized string resources, formatting the ATM
 * name, operator title and account id into them. Steps that embed the operator title or account id
 * become HighlightTextItem with that same argument as the highlight, so the UI can emphasise it,
 * and the rest are PlainTextItem.
 */
package uz.uzum.tezkor.courier.balance_top_up.at_atm

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import uz.uzum.tezkor.courier.balance_top_up.R

public object TopUpPointBuilder {
  /**
   * Must run in composition because stringResource reads current resources; when paynetIsDown is
   * true, step 2 uses an alternative string with no highlight instead of naming the operator.
   */
  @Composable
  public fun build(
    atmName: String,
    personalAccountId: String,
    logisticOperatorTitle: String,
    paynetIsDown: Boolean = false,
  ): List<TopUpPoint> = listOf<TopUpPoint>(
      PlainTextItem(index = 1, text = stringResource(id = R.string.balance_top_up_at_atm_step_1, atmName)),
      if (paynetIsDown) PlainTextItem(
          index = 2,
          text = stringResource(id = R.string.balance_top_up_at_atm_step_2_alternative),
        )
      else HighlightTextItem(index = 2, text =
          stringResource(id = R.string.balance_top_up_at_atm_step_2, logisticOperatorTitle),
          highlightText = logisticOperatorTitle,),
      HighlightTextItem(
        index = 3,
        text = stringResource(id = R.string.balance_top_up_at_atm_step_3, personalAccountId),
        highlightText = personalAccountId,
      ),
      PlainTextItem(index = 4, text = stringResource(id = R.string.balance_top_up_at_atm_step_4)),
      PlainTextItem(index = 5, text = stringResource(id = R.string.balance_top_up_at_atm_step_5)),
      PlainTextItem(index = 6, text = stringResource(id = R.string.balance_top_up_at_atm_step_6))
  )
}
