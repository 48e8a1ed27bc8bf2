package uz.uzum.tezkor.courier.orders.dispose.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun FinishOrderDisposeDialogPreview() {
    // The finish, record and back-to-form callbacks are empty, so no action runs in preview.
    FinishOrderDisposeDialog(
        onFinishDisposeClick = { },
        onRecordVideo = { },
        onBackToForm = { },
    )
}
