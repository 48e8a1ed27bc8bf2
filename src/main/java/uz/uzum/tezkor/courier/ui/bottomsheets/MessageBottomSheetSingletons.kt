/*
 * Holds two composable lambdas as properties of one object, so each is created once and callers
 * reuse the same instances. One paints a 40dp full-width strip in the theme's primary background.
 * The other renders a sample message sheet with fixed text.
 */
package uz.uzum.tezkor.courier.ui.bottomsheets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.uikit.compose.theme.AppTheme

internal object MessageBottomSheetSingletons {

    /**
     * The lambda has a BoxScope receiver, so it fits slots typed as BoxScope content. It reaches
     * the private extension by calling run on its holder object.
     */
    val dragHandleContent: @Composable BoxScope.() -> Unit = @Composable {
        DragHandleContent.run { drawHandle() }
    }
    /**
     * The sheet is fully expanded from the first frame because its state comes from
     * sheetStatePreview, not a remembered modal state; dismissing does nothing.
     */
    val messageSheetPreviewContent: @Composable () -> Unit = @Composable {
        MessageSheetPreviewContent.drawContent()
    }

    private object DragHandleContent {

        @Composable
        fun BoxScope.drawHandle() {
            Spacer(
                modifier = Modifier
                    .height(height = 40.dp)
                    .fillMaxWidth()
                    .background(
                        color = AppTheme.palette.background.primary
                    )
            )
        }
    }

    private object MessageSheetPreviewContent {

        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        fun drawContent() {
            MessageBottomSheet(
                title = "Гибкий график",
                description = "Гибкий слот позволяет выйти на смену в любом удобном для вас районе в рамках указанных часов. Вы можете начать смену позднее, завершить раньше без корректировок.",
                onDismissRequest = {},
                state = sheetStatePreview()
            )
        }
    }
}
