/*
 * Draws VideoResultScreen with the disposal instruction picture as a bitmap and three empty
 * callbacks.
 */
package uz.uzum.tezkor.courier.orders.dispose.disposal.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.imageResource
import orders.di.OrderStageResources

object DisposalLambda {
    @Composable
    fun Content() {
        val iconLeft = ImageBitmap.imageResource(
            OrderStageResources.drawable.disposal_instruction
        )

        // Each empty callback is held in remember, so recomposition passes the same lambda object
        // instead of a new one.
        VideoResultScreen(
            iconLeft,
            remember { {} },
            remember { {} },
            remember { {} },
        )
    }
}
