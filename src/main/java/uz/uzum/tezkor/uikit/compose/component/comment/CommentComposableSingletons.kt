/*
 * Holds one fixed composable lambda that renders CommentContent with sample data: a long comment
 * made by repeating one phrase, an empty description, loading turned off and a save callback that
 * does nothing.
 */
package uz.uzum.tezkor.uikit.compose.component.comment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Being an object, its single instance and the lambda it stores are built once, on first access,
 * and then reused.
 */
object CommentComposableSingletons {

    //region previewContent
    private val commentPreview = composableLambdaInstance(
        key = -1640237550,
        tracked = false,
        block = @Composable { ->
            CommentContent(
                model = CommentUiModel(
                    comment = "Sample Shop commentSample Shop commentSample Shop commentSample Shop commentSample Shop commentSample Shop commentSample Shop commentSample Shop commentSample Shop commentSample Shop commentSample Shop commentSample Shop commentSample Shop commentSample Shop commentSample Shop commentSample Shop commentSample Shop commentSample Shop commentSample Shop commentSample Shop comment",
                    buttonText = "Сохранить",
                    description = "",
                    isLoading = false
                ),
                onSaveCallback = {},
            )
        }
    )
    //endregion
}
