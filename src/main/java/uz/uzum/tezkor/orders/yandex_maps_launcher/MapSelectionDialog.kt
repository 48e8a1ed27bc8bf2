/*
 * Renders a centered modal inside CourierDialog: an elevated card with a 56dp logo, then a title,
 * body text, a highlighted label and two stacked buttons. The compact flag switches three
 * resources together: the logo, the highlighted label text and the confirm button text. The title,
 * body and cancel text stay fixed. The dialog keeps no state of its own and forwards every action
 * to a callback: onDismiss goes only to CourierDialog's dismiss request, onConfirm to the blue
 * button and onCancel to the white-blue one.
 */
package uz.uzum.tezkor.orders.yandex_maps_launcher

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.AppResources
import uz.uzum.tezkor.courier.ui.dialog.CourierDialog
import uz.uzum.tezkor.uikit.compose.component.LabelState
import uz.uzum.tezkor.uikit.compose.component.ButtonStyle
import uz.uzum.tezkor.uikit.compose.component.PrimaryButton
import uz.uzum.tezkor.uikit.compose.component.Spacer
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

@Composable
fun MapSelectionDialog(
  modifier: Modifier = Modifier,
  compact: Boolean = false,
  onDismiss: () -> Unit = {},
  onConfirm: () -> Unit = {},
  onCancel: () -> Unit = {}
) {
  // With compact = true, each of the three choices below takes its first branch, so one dialog
  // never mixes compact and full resources; the default false takes the else branches.
  val logoRes = if (compact) {
    AppResources.DimenRes.dimenSecond
  } else {
    AppResources.DimenRes.dimenFirst
  }
  val textRes = if (compact) {
    AppResources.StyleRes.themeWallpaper
  } else {
    AppResources.StyleRes.themeFullscreen
  }
  val contentRes = if (compact) {
    AppResources.StyleRes.themeTranslucent
  } else {
    AppResources.StyleRes.themeNoTitle
  }

  CourierDialog(
    onDismissRequest = onDismiss,
    modifier = modifier
  ) {
    Card(
      modifier = Modifier.wrapContentSize(),
      shape = RoundedCornerShape(16.dp),
      elevation = CardDefaults.cardElevation(6.dp)
    ) {
      // Decorative image with no content description; FillWidth scales the vector to fit the 56dp
      // width.
      Image(
        modifier = Modifier.size(56.dp),
        imageVector = ImageVector.vectorResource(logoRes),
        contentDescription = null,
        contentScale = ContentScale.FillWidth
      )
    }

    Spacer(height = 16.dp)

    Text(
      text = stringResource(AppResources.StyleRes.themeTitle),
      color = UzumThemeAccessor.palette.text.primary,
      textAlign = TextAlign.Center,
      style = UzumThemeAccessor.typography.title
    )

    Spacer(height = 16.dp)

    Text(
      text = stringResource(AppResources.StyleRes.themeOverlay),
      color = UzumThemeAccessor.palette.text.primary,
      textAlign = TextAlign.Center,
      style = UzumThemeAccessor.typography.body
    )

    Spacer(height = 16.dp)

    // Modifier order matters here: background comes first, so the rounded 8dp fill also spans the
    // 32dp side insets. fillMaxWidth then takes the width left after those insets, and the 12dp
    // vertical padding sits inside it, around the text.
    Text(
      modifier = Modifier
        .background(
          color = UzumThemeAccessor.palette.background.main,
          shape = RoundedCornerShape(8.dp)
        )
        .padding(horizontal = 32.dp)
        .fillMaxWidth()
        .padding(vertical = 12.dp),
      text = stringResource(textRes),
      color = UzumThemeAccessor.palette.text.primary,
      textAlign = TextAlign.Center,
      style = UzumThemeAccessor.typography.subtitle
    )

    Spacer(height = 16.dp)

    PrimaryButton(
      label = LabelState.Text(
        text = stringResource(contentRes)
      ),
      style = ButtonStyle.BLUE,
      onClick = onConfirm
    )

    // The cancel button follows confirm with no Spacer between them, and its label does not depend
    // on compact.
    PrimaryButton(
      label = LabelState.Text(
        text = stringResource(AppResources.StyleRes.themeDialog)
      ),
      style = ButtonStyle.WHITE_BLUE,
      onClick = onCancel
    )
  }
}
