/*
 * Renders one shift as a rounded, clickable card. The card has a bordered header row for the shift
 * type, a title row with an optional status badge, a caption row with the subtitle and minimum
 * payment, and a wrapping row of bonus chips. All content comes from ShiftUiModel, and taps go to
 * the caller three ways: the whole card, the header (passing its ShiftType) and each chip (passing
 * its ShiftBonus). Private extensions map ShiftType to header icon and text, and ShiftBonus to
 * ChipContent, through when expressions that must cover every case to compile.
 */
package uz.uzum.tezkor.courier.shift_ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.courier.ui.chips.Chip
import uz.uzum.tezkor.courier.ui.chips.ChipContent
import uz.uzum.tezkor.uikit.compose.theme.AppTheme

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun Shift(
    shift: ShiftUiModel,
    onClick: () -> Unit,
    onHeaderClick: (ShiftType) -> Unit,
    onLabelClick: (ShiftBonus) -> Unit,
    modifier: Modifier = Modifier,
    activeShift: Boolean = false,
) {
    // clip comes before clickable and background, so both the ripple and the fill follow the 12dp
    // corners. Padding is applied last, so the inset stays inside the tappable, filled area.
    Column(
        modifier
            .clip(RoundedCornerShape(12.dp))
            .clickable { onClick() }
            .background(AppTheme.colors.base.background)
            .padding(12.dp)
    ) {
        // Header has its own clickable nested inside the card's, so a tap on the header goes to
        // onHeaderClick rather than to onClick.
        Header(
            type = shift.type,
            onHeaderClick = onHeaderClick,
            modifier = Modifier.height(40.dp)
        )
        Spacer(Modifier.height(12.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the title all width left over after the badge, keeping the badge at
            // the row's right end.
            Text(
                text = shift.title,
                style = AppTheme.typography.title,
                color = AppTheme.colors.base.textPrimary,
                modifier = Modifier.weight(1f)
            )
            // The badge depends on both flags. A false activeShift with ASSIGNED shows the
            // assigned label, and a true activeShift with ACTIVE shows the active label. Any other
            // pair, such as a true activeShift with ASSIGNED, shows no badge.
            when {
                !activeShift && shift.status == ShiftStatus.ASSIGNED -> {
                    Text(
                        text = stringResource(id = R.string.shift_assigned),
                        style = AppTheme.typography.caption,
                        color = AppTheme.colors.highlight.content,
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .background(AppTheme.colors.highlight.container)
                            .padding(horizontal = 8.dp, vertical = 4.dp)
                    )
                }

                activeShift && shift.status == ShiftStatus.ACTIVE -> {
                    Text(
                        text = stringResource(R.string.shift_active),
                        style = AppTheme.typography.caption,
                        color = AppTheme.colors.highlight.content,
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .background(AppTheme.colors.highlight.container)
                            .padding(horizontal = 8.dp, vertical = 4.dp)
                    )
                }

                else -> {}
            }
        }

        Spacer(Modifier.height(6.dp))
        Row {
            Text(
                text = shift.subtitle, style = AppTheme.typography.caption, color = AppTheme.colors.base.textSecondary
            )

            Text(
                text = "\u2022",
                style = AppTheme.typography.caption,
                color = AppTheme.colors.base.textSecondary,
                modifier = Modifier.padding(horizontal = 4.dp)
            )

            // A null minPayment selects the empty-payment string. Otherwise minPayment is passed
            // as the format argument of shift_min_payment.
            Text(
                if (shift.minPayment == null) {
                    stringResource(id = R.string.shift_min_payment_empty)
                } else {
                    stringResource(R.string.shift_min_payment, shift.minPayment)
                },
                style = AppTheme.typography.caption,
                color = AppTheme.colors.accent.content
            )
        }

        // The spacer sits inside the check, so an empty chip list leaves no extra gap below the
        // caption row.
        if (shift.chips.isNotEmpty()) {
            Spacer(Modifier.height(10.dp))
            // FlowRow moves chips that overflow the width onto new lines, with 8dp between chips
            // and between lines.
            FlowRow(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each chip's click passes the full bonus object back, not the derived
                // ChipContent.
                shift.chips.forEach { bonus ->
                    Chip(
                        chipContent = bonus.toChipModel(),
                        onClick = { onLabelClick(bonus) },
                    )
                }
            }
        }
    }
}

/**
 * Only the subtype picks the chip: Flexible to Flexible, Bonus to WithBonuses, Hot to MoreOrders.
 * Data held by a subtype does not affect the chip.
 */
private fun ShiftBonus.toChipModel(): ChipContent = when (this) {
    is ShiftBonus.Flexible -> ChipContent.Flexible
    is ShiftBonus.Bonus -> ChipContent.WithBonuses
    is ShiftBonus.Hot -> ChipContent.MoreOrders
}

@Composable
private fun Header(
    type: ShiftType,
    onHeaderClick: (ShiftType) -> Unit,
    modifier: Modifier = Modifier,
) {
    // border and clickable come before padding, so the bordered outline and the tap area both
    // cover the whole row, including the 8dp start and 12dp end insets.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.fillMaxWidth().border(
            width = 1.dp,
            color = AppTheme.colors.base.border,
            shape = RoundedCornerShape(12.dp)
        ).clickable { onHeaderClick(type) }.padding(start = 8.dp, end = 12.dp)
    ) {
        Image(
            painter = type.toHeaderIcon(), contentDescription = "Icon", modifier = Modifier.size(20.dp)
        )
        Spacer(Modifier.width(4.dp))
        // The weighted text fills the space between the type icon and the info icon, pushing the
        // info icon to the right edge.
        Text(
            text = type.toHeaderText(),
            style = AppTheme.typography.body,
            color = AppTheme.colors.base.textPrimary,
            modifier = Modifier.weight(1f)
        )
        Image(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = "Info",
            modifier = Modifier.size(14.dp)
        )
    }
}

@Composable
private fun ShiftType.toHeaderIcon(): Painter = painterResource(
    when (this) {
        ShiftType.HIGH_RATE -> R.drawable.ic_shift_high_rate
        ShiftType.FLEXIBLE -> R.drawable.ic_shift_flexible
    }
)

@Composable
private fun ShiftType.toHeaderText(): String = stringResource(
    when (this) {
        ShiftType.HIGH_RATE -> R.string.shift_type_high_rate
        ShiftType.FLEXIBLE -> R.string.shift_type_flexible
    }
)
