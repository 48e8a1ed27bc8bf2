/*
 * Holds a private composable lambda that places BalanceTopUpAtAtmContent in a full-width row and
 * feeds it the step list that TopUpPointBuilder.build makes from fixed sample arguments.
 */
package uz.uzum.tezkor.courier.balance_top_up.at_atm

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

public object AtAtmContentSingletons {
  // Sample content with placeholder values for the ATM top-up instructions
  private val contentLambda: @Composable () -> Unit = {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
      // build reads string resources, so it runs inside this composition; paynetIsDown keeps its
      // default false, so step 2 is the highlighted operator variant.
      BalanceTopUpAtAtmContent(
        points = TopUpPointBuilder.build(atmName = "Paynet", personalAccountId = "998123456", logisticOperatorTitle = "Example Logistics"),
        modifier = Modifier.padding(all = 16.dp),
      )
    }
  }
}
