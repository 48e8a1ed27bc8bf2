/*
 * Shows a scrolling list of top-up options, one card per TopUpItem, and reports the tapped
 * option's type string through onTypeTopUpSelected. Each item's type picks the button label, and a
 * remembered click lambda is passed with the item's title, icon and description to
 * TypeOfTopUpCard, which lays out icon and text above the button.
 */
package uz.uzum.tezkor.courier.balance_top_up.choose_type_top_up_balance.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import topup.TopUpItem
import uz.uzum.tezkor.courier.balance_top_up.R
import uz.uzum.tezkor.courier.balance_top_up.TypeTopUp
import uz.uzum.tezkor.uikit.compose.component.Spacer
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

/**
 * The default callback does nothing, so taps are ignored unless a handler is passed; an empty
 * typesTopUp renders no cards.
 */
@Composable
fun ChooseTypeTopUpBalanceScreen(
    typesTopUp: List<TopUpItem>,
    onTypeTopUpSelected: (String) -> Unit = {},
) {
    LazyColumn(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        items(typesTopUp) { item ->
            // Button label depends on whether the top-up is done inside the app
            val title = when (TypeTopUp.valueOf(item.type)) {
                TypeTopUp.IN_APP -> stringResource(R.string.balance_top_up_in_app)
                else -> stringResource(R.string.balance_top_up_other)
            }
            // Keyed on the callback and the item, the same lambda instance is kept across
            // recompositions until either changes.
            val onClick = remember(onTypeTopUpSelected, item) {
                {
                    onTypeTopUpSelected(item.type)
                }
            }
            TypeOfTopUpCard(
                title = item.title,
                icon = item.icon,
                sub = item.description,
                sub1 = title,
                onClick = onClick,
            )
        }
    }
}

/**
 * icon must be a vector drawable resource id because it is loaded with vectorResource; sub1 is the
 * button text.
 */
@Composable
private fun TypeOfTopUpCard(
    title: String,
    icon: Int, sub: String, sub1: String,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White, shape = RoundedCornerShape(16.dp))
            .padding(16.dp)
    ) {
        Row {
            // A null contentDescription marks the icon as decorative for accessibility services.
            Image(
                imageVector = ImageVector.vectorResource(id = icon),
                contentDescription = null,
                modifier = Modifier.size(40.dp)
            )
            Column(modifier = Modifier.padding(start = 8.dp)) {
                // Title and description are each cut to one line with an ellipsis, so long text
                // never makes the card taller.
                Text(
                    text = title,
                    color = UzumThemeAccessor.palette.text.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = UzumThemeAccessor.typography.title,
                )
                Spacer(8.dp)
                Text(
                    text = sub,
                    color = UzumThemeAccessor.palette.text.secondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = UzumThemeAccessor.typography.caption,
                )
            }
        }

        Spacer(16.dp)

        // A tap here runs the remembered lambda and reports this item's type.
        CardButton(
            text = sub1,
            onClick = onClick,
        )
    }
}
