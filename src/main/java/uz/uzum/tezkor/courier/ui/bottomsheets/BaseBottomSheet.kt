/*
 * Wraps a Material 3 modal bottom sheet that has a white container and no drag handle, stacking a
 * header above caller content. The same onDismissRequest serves as the sheet's own dismissal
 * callback and as the header's onClick, so callers hide the sheet in one place.
 */
package uz.uzum.tezkor.courier.ui.bottomsheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

/**
 * The default state skips the partially expanded stop, so the sheet opens fully and hides from
 * there.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BaseBottomSheet(
    title: String,
    onDismissRequest: () -> Unit,
    showCloseButton: Boolean = false,
    subtitle: String? = null,
    sheetState: SheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    ),
    content: @Composable BoxScope.() -> Unit = {},
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = Color.White,
        dragHandle = null
    ) {
        // Height is capped at the screen height in dp from the current configuration, while the
        // column wraps to its content's height and aligns it at the top.
        Column(
            modifier = Modifier.wrapContentHeight(Alignment.Top)
                .fillMaxWidth()
                .heightIn(max = LocalConfiguration.current.screenHeightDp.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            BottomSheetHeader(
                title = title,
                subtitle = subtitle,
                onClick = onDismissRequest
            )

            Box {
                content()
            }
        }
    }
}
