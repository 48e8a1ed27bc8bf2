/*
 * Renders one address detail field with fixed sample content on the theme's primary background.
 * The result is exposed as a composable lambda held in a property of a private object.
 */
package uz.uzum.tezkor.courier.orders.client_details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

// Holds the cached composable lambda used to show a single address detail field.
private object AddressDetailsFieldSingletons {
	private object AddressDetailsFieldLambda {
		@Composable
		operator fun invoke() =
			Box(
				modifier = Modifier.background(UzumThemeAccessor.palette.background.primary),
				) {
				// The label comes from resIdG and the value is the fixed text "1". The 16dp
				// horizontal padding sits on the child inside the coloured Box, so the background
				// also covers that margin.
				AddressDetailsField(
					labelId = ClientDetailsResources.StringRes.resIdG,
					value = "1",
					modifier = Modifier.padding(horizontal = 16.dp),
				)
			}
	}
    val `addressDetailsLambda` = @Composable { AddressDetailsFieldLambda() }
}
