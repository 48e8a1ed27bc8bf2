/*
 * Holds four private composable lambdas, each drawing CourierTopAppBar with the same escaped
 * title. They differ only in whether navigation is shown, whether an info action icon is added,
 * and whether the bar sits in a Row between two fixed 30.dp spacers.
 */
package uz.uzum.tezkor.courier.ui.headers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.courier.ui.R
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

public object ComposableSingletons {
  /**
   * Passes only the title, so every other bar setting keeps the default that CourierTopAppBar
   * declares.
   */
  private val plainShiftTitle: @Composable () -> Unit = {
    CourierTopAppBar(title = "\u041c\u043e\u0438 \u0441\u043c\u0435\u043d\u044b")
  }

  private val shiftTitleText: @Composable () -> Unit = {
    CourierTopAppBar(title = "\u041c\u043e\u0438 \u0441\u043c\u0435\u043d\u044b", isNavigationHidden = false)
  }

  private val shiftHeaderText: @Composable () -> Unit = {
      Row {
        Spacer(modifier = Modifier.size(30.dp))
        // weight(1f) gives the Box all the Row width left after both 30.dp spacers, so the bar
        // sits between equal gaps.
        Box(modifier = Modifier.weight(1f)) {
          CourierTopAppBar(title = "\u041c\u043e\u0438 \u0441\u043c\u0435\u043d\u044b", isNavigationHidden = true,
              actionIcon = R.drawable.ic_info)
        }
        Spacer(modifier = Modifier.size(30.dp))
      }
  }

  /**
   * This variant puts weight(1f) directly on the bar's modifier instead of wrapping the bar in a
   * weighted Box.
   */
  private val shiftHeaderLayout: @Composable () -> Unit = {
      Row {
        Spacer(modifier = Modifier.size(30.dp))
        // Unlike the other variants, this one reads style and colors from UzumThemeAccessor
        // and sets elevation to 0.dp instead of leaving the defaults.
        CourierTopAppBar(title = "\u041c\u043e\u0438 \u0441\u043c\u0435\u043d\u044b",
            textStyle = UzumThemeAccessor.typography.title,
            color = UzumThemeAccessor.palette.text.primary, isNavigationHidden = true,
            actionIcon = R.drawable.ic_info,
            elevation = 0.dp, modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.size(30.dp))
      }
  }
}
