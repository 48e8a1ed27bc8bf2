package disposal

import android.net.Uri
import androidx.compose.ui.graphics.ImageBitmap

/** The disposal screen's state: its step, the video being recorded and the video's first frame. */
data class DisposalUiState(
    val step: DisposalStep = DisposalStep.Instructions,
    val videoUri: Uri? = null,
    val photo: ImageBitmap? = null,
)
