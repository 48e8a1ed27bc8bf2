/*
 * Holds a private composable lambda that renders BalanceTopUpAtAtmError without arguments.
 */
package uz.uzum.tezkor.courier.balance_top_up.at_atm

import androidx.compose.runtime.Composable

public object AtAtmErrorSingletons {
  private val errorLambda: @Composable () -> Unit = {
    BalanceTopUpAtAtmError()
  }
}
