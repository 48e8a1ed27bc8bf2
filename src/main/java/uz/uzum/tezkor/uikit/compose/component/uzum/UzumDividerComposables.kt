/*
 * Builds a private composable lambda that stacks five centred text rows in a 200 dp column, with a
 * divider between each pair. The four dividers differ in colour, thickness and indent, so the
 * variants can be compared side by side.
 */
package uz.uzum.tezkor.uikit.compose.component.uzum

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

object UzumDividerComposables {

    /**
     * spacedBy(4.dp) adds 4 dp between every child, dividers included, so each divider sits 4 dp
     * from the text above and below it.
     */
    private val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier.width(200.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // fillMaxWidth lets TextAlign.Center centre the label across the full 200 dp column
            // rather than within the text's own width.
            Text("item 1", textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth())
            // The first two dividers keep their default colour and indent 0 dp, differing only in
            // thickness: 1 dp here and 2 dp below.
            divider(thickness = 1.dp, indent = 0.dp)
            Text("item 2", textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth())
            divider(thickness = 2.dp, indent = 0.dp)
            Text("item 3", textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth())
            // The last two dividers set black colour and a 16 dp indent, with thickness 1 dp here
            // and 4 dp below.
            divider(color = Color.Black, thickness = 1.dp, indent = 16.dp)
            Text("item 4", textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth())
            divider(color = Color.Black, thickness = 4.dp, indent = 16.dp)
            Text("item 5", textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth())
        }
    }
}
