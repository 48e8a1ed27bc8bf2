/*
 * Draws a segmented tab strip with a sliding indicator. Content() splits the available width
 * evenly among the items and animates the horizontal offset of the selected slot. The same offset
 * state drives both a shadow box and the row's draw lambda. The draw lambda paints the indicator
 * pill first, then draws the labels inside an offscreen layer, where a SrcOut rect changes how the
 * labels under the selected slot appear. Fields must be set before composing.
 */
package uz.uzum.tezkor.uikit.compose.component

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.uikit.compose.theme.AppTheme

internal class TabsBoxContent {

    var selectedIndex: Int = 0
    lateinit var items: List<String>

    /**
     * Packed ARGB values, converted with Color(Int) at draw time.
     */
    var indicatorColor: Int = 0

    var activeTextColor: Int = 0

    lateinit var onTabSelected: (Int) -> Unit

    @Suppress("NOTHING_TO_INLINE")
    private inline fun indicatorOffset(offsetState: State<Dp>): Dp = offsetState.value

    private fun ContentDrawScope.drawIndicator(
        items: List<String>,
        indicatorColor: Int,
        offsetState: State<Dp>,
        activeTextColor: Int
    ) {
        // At density 1 with 300px width, 48px height and 3 items: containerWidth 100, indicator 84
        // x 32 at (8 + offset, 8).
        val padding = 8.dp.toPx()
        val offset = Offset(padding + indicatorOffset(offsetState).toPx(), padding)

        val itemsCount = items.size
        val containerWidth = size.width / itemsCount
        val indicatorWidth = containerWidth - (padding * 2)
        val indicatorHeight = size.height - padding * 2

        val indicatorSize = Size(indicatorWidth, indicatorHeight)
        drawRoundRect(Color(indicatorColor), offset, indicatorSize, CornerRadius(10.dp.toPx(), 10.dp.toPx()))
        // Runs after the pill, so the labels and blend layer sit on top of it.
        drawWithLayer { drawIndicatorLayer(items, activeTextColor, offsetState) }
    }

    private fun ContentDrawScope.drawIndicatorLayer(
        items: List<String>,
        activeTextColor: Int,
        offsetState: State<Dp>
    ) {
        // This is the only drawContent call, so the labels are drawn once, inside the layer;
        // without it they would vanish.
        drawContent()
        val itemsCount = items.size
        // Unlike drawIndicator, this rect has no padding and spans the whole slot: 100px wide in a
        // 300px strip with 3 items.
        val containerWidth = size.width / itemsCount
        // Recolors the drawn content under the selected tab through the blend mode
        drawRoundRect(
            Color(activeTextColor),
            Offset(indicatorOffset(offsetState).toPx(), 0.0f),
            Size(containerWidth, size.height),
            CornerRadius(10.dp.toPx(), 10.dp.toPx()),
            blendMode = BlendMode.SrcOut
        )
    }

    @Composable
    fun BoxWithConstraintsScope.Content() {
        // With no items nothing is composed, which also avoids dividing by a zero count.
        if (items.isNotEmpty()) {
            val itemsCount = items.size
            // For a maxWidth of 300dp and 3 items, each slot is 100dp. With selectedIndex 2, the
            // offset animates to 200dp over 150 ms.
            val containerWidth = this.maxWidth / itemsCount
            val offsetState = animateDpAsState(
                targetValue = containerWidth * selectedIndex,
                animationSpec = tween(
                    durationMillis = 150,
                    easing = LinearOutSlowInEasing
                ),
                label = "indicator offset"
            )
            // Reading the offset here happens in composition, so each animation frame recomposes
            // this modifier chain.
            val indicatorModifier = Modifier
                .offset(x = indicatorOffset(offsetState))
                .shadow(4.dp, shape = RoundedCornerShape(10.dp))
                .width(containerWidth)
                .fillMaxHeight()

            // Composed before the Row so it sits beneath it; it has no fill of its own and only
            // casts the rounded shadow at the animated slot.
            Box(indicatorModifier)
            // Keyed so the lambda is rebuilt only when its inputs change. The lambda reads
            // offsetState at draw time, so every frame redraws with the current value.
            val drawWithContent: ContentDrawScope.() -> Unit = remember(offsetState, items, indicatorColor, activeTextColor) {
                { drawIndicator(items, indicatorColor, offsetState, activeTextColor) }
            }
            val contentModifier = Modifier
                .fillMaxSize()
                .drawWithContent(drawWithContent)

            Row(
                contentModifier,
                Arrangement.Start,
                Alignment.Top
            ) {
                items.forEachIndexed { index, title ->
                    val itemModifier = Modifier
                        .width(containerWidth)
                        .fillMaxHeight()
                    // Remembered per item position. With indication set to null, clicks show no
                    // ripple.
                    val interactionSource = remember { MutableInteractionSource() }
                    // Rebuilds the click lambda only when the callback or the index changes.
                    val onClick = remember(onTabSelected, index) { { onTabSelected.invoke(index) } }

                    Box(
                        modifier = itemModifier.clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = onClick
                        ),
                        contentAlignment = Alignment.Center
                    ) {
                        // Every label uses the same theme color; the selected one differs only
                        // through the blend layer.
                        Text(
                            text = title,
                            color = AppTheme.palette.neutral.secondary,
                            style = AppTheme.typography.label
                        )
                    }
                }
            }
        }
    }
}
