/*
 * Compose image from a drawable resource that runs the callback on tap; endIcon is the public
 * entry point and forwards to the private EndIcon.
 */
package uz.uzum.tezkor.uikit.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
private fun EndIcon(@DrawableRes resId: Int, callback: () -> Unit) {
    // Because clickable comes before padding, the 18dp end padding falls inside the tappable area.
    Image(
        modifier = Modifier
            .clickable(onClick = callback)
            .padding(end = 18.dp),
        painter = painterResource(id = resId),
        contentDescription = "End"
    )
}

@Composable
fun endIcon(@DrawableRes icon: Int, callback: () -> Unit) {
    EndIcon(icon, callback = callback)
}
