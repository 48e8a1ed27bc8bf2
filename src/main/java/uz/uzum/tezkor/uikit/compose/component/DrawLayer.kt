/*
 * Runs a drawing block inside an offscreen layer on the native canvas.
 */
package uz.uzum.tezkor.uikit.compose.component

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.nativeCanvas

fun ContentDrawScope.drawWithLayer(block: ContentDrawScope.() -> Unit) {
    drawContext.canvas.nativeCanvas.run {
        // With null bounds and paint, the saved layer spans the whole canvas; the returned index
        // is needed for the restore.
        val index = saveLayer(null, null)
        block.invoke(this@drawWithLayer)
        // Restoring to the saved index composites the layer back, so blend modes used in the block
        // combine only with pixels drawn inside the layer.
        restoreToCount(index)
    }
}
