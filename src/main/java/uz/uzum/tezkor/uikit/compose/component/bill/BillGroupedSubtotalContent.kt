package uz.uzum.tezkor.uikit.compose.component.bill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import uz.uzum.tezkor.uikit.compose.theme.UzumTheme

/**
 * Shows a heading from title2, then one grouped row per child node in list order. If nodes is
 * empty, only the heading and spacer appear. A click on a child row with details reports the
 * child's title to [onClick] (no deeplink).
 */
@Composable
fun BillGroupedSubtotalContent(billNode: BillNode, onClick: (id: String, deeplink: String?) -> Unit) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = billNode.title,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = UzumTheme.palette.text.primary,
            style = UzumTheme.typography.title
        )
        billNode.nodes.forEach { node ->
            BillGroupedSubtotalRow(node = node, onDetailsClick = { _, _ -> onClick(node.title, null) })
        }
        // An 8dp gap below the last row separates this group from what follows.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
