/*
 * Builds a private composable lambda that shows one CaretTooltip with fixed Russian text, pinned
 * to the top-start corner of a full-width box.
 */
package uz.uzum.tezkor.uikit.compose.component.tooltip

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object CaretTooltipComposables {

    /**
     * Padding is applied after height(100.dp), so it eats into that height: the tooltip gets 100 −
     * 8 = 92 dp vertically and the full width minus 16 dp.
     */
    private val content: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .height(100.dp)
                .fillMaxWidth()
                .padding(top = 8.dp)
                .padding(horizontal = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            CaretTooltip("Нужна помощь или хотите взять перерыв?")
        }
    }
}
