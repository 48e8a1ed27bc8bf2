/*
 * Renders a title and subtitle as one text block inside a padded column.
 */
package uz.uzum.tezkor.courier.shift_selection.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ShiftsSchedulePreviewContent {

    /**
     * Both title and subtitle must be assigned before renderContent runs. Reading either one
     * unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var title: String
    lateinit var subtitle: String

    @Composable
    fun renderContent() {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Two newlines leave a blank line between the parts. For example, title "A" and
            // subtitle "B" give "A\n\nB".
            shiftsSchedule(text = "$title\n\n$subtitle")
        }
    }
}
