package uz.uzum.tezkor.courier.ui.headers

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.courier.ui.CourierResources
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

/**
 * Each lambda is built once with the object and reused, so every composition gets the same
 * instance.
 */
public object ComposableSingletons {
  private val plainShiftTitle: @Composable () -> Unit = {
    CourierTopAppBar(title = "\u041c\u043e\u0438 \u0441\u043c\u0435\u043d\u044b")
  }

  /**
   * The only difference from plainShiftTitle is the back button.
   */
  private val shiftTitleText: @Composable () -> Unit = {
    CourierTopAppBar(title = "\u041c\u043e\u0438 \u0441\u043c\u0435\u043d\u044b", withBackButton = true)
  }

  private val shiftHeaderText: @Composable () -> Unit = {
      Row {
        // Equal 30.dp spacers on both sides keep the bar's padding symmetric within the Row.
        Spacer(modifier = Modifier.size(30.dp))
        CourierTopAppBar(title = "\u041c\u043e\u0438 \u0441\u043c\u0435\u043d\u044b", withBackButton = false,
            icon = CourierResources.Icons.headerIcon)
        Spacer(modifier = Modifier.size(30.dp))
      }
  }

  private val shiftHeaderLayout: @Composable () -> Unit = {
      Row {
        Spacer(modifier = Modifier.size(30.dp))
        // Unlike the other variants, this one reads style, colors and tint from UzumThemeAccessor
        // and sets elevation to 0.dp instead of leaving the defaults.
        CourierTopAppBar(title = "\u041c\u043e\u0438 \u0441\u043c\u0435\u043d\u044b",
            titleTextStyle = UzumThemeAccessor.typography.title,
            titleTextColor = UzumThemeAccessor.palette.text.primary, withBackButton = false,
            icon = CourierResources.Icons.headerIcon,
            backButtonTint = UzumThemeAccessor.palette.icons.tint, elevation = 0.dp)
        Spacer(modifier = Modifier.size(30.dp))
      }
  }
}
