package uz.uzum.tezkor.courier.ui.bottomsheets

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

/**
 * Keeps composable lambdas as object fields, so each one is built once and the same instance is
 * reused.
 */
object BaseBottomSheetSingletons {
    /**
     * Content block with a BoxScope receiver that draws nothing, for places that need content but
     * should show none.
     */
    val emptyContentLambda: @Composable (BoxScope.() -> Unit) = {}
    /**
     * Draws BaseBottomSheet with fixed title and subtitle texts, a dismiss callback that does
     * nothing and the state returned by sheetStatePreview().
     */
    @OptIn(ExperimentalMaterial3Api::class)
    private val contentLambda: @Composable (() -> Unit) = {
        BaseBottomSheet(
            title = "Гибкий график",
            onDismissRequest = {},
            subtitle = "Гибкий слот позволяет выйти на смену в любом удобном для вас районе в рамках указанных часов. Вы можете начать смену позднее, завершить раньше без корректировок.",
            sheetState = sheetStatePreview()
        )
    }
}
