/*
 * Immutable data for the comment component; only comment and buttonText have no default.
 */
package uz.uzum.tezkor.uikit.compose.component.comment

data class CommentUiModel(
    val comment: String,
    val buttonText: String,
    val placeholder: String = "",
    val description: String = "",
    val textLength: Int = 300,
    val isLoading: Boolean = false,
)
