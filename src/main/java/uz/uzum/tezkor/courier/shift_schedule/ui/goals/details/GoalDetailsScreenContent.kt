/*
 * Renders the goal details screen as one vertically scrolling column built only from a
 * GoalDetailsUi value and theme colors, with no state of its own. A primary-colored header shows
 * the maximum bonus and its currency, and tapping that row calls onIncomeInfoClick. A
 * surface-colored card sits on the header's lower edge and holds the progress text, the levels bar
 * and the period. The same levelsProgress list then feeds a two-column grid of level cells, and a
 * white card at the bottom lists the description hints as bullets.
 */
package uz.uzum.tezkor.courier.shift_schedule.ui.goals.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import resources.ShiftScheduleResources
import strings.TextResources
import uz.uzum.tezkor.courier.ui.Grid
import uz.uzum.tezkor.courier.shift_schedule.ui.goals.GoalLevelProgressStatus
import uz.uzum.tezkor.uikit.compose.component.Spacer
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

/**
 * Stateless: every value shown comes from goalDetailsUi, and the only callback is fired by the
 * bonus row.
 */
@Composable
fun Content(
    goalDetailsUi: GoalDetailsUi,
    onIncomeInfoClick: () -> Unit
) {
    // The whole screen scrolls as one plain Column rather than a lazy list, so every grid cell and
    // hint is composed at once.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 8dp primary strip extends the header color above the bonus row, so the band starts
        // flush with the top.
        Spacer(
            Modifier
                .height(8.dp)
                .fillMaxWidth()
                .background(UzumThemeAccessor.palette.primary.main)
        )
        // The click target is the entire full-width row, not just the info icon. Bottom alignment
        // lets the smaller currency text and icon line up near the bottom of the headline.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(UzumThemeAccessor.palette.primary.main)
                .clickable { onIncomeInfoClick() },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                text = goalDetailsUi.maxBonus,
                color = UzumThemeAccessor.palette.neutral.surface,
                style = UzumThemeAccessor.typography.headline
            )
            Spacer(width = 8.dp)
            Text(
                text = goalDetailsUi.maxBonusCurrency,
                modifier = Modifier.padding(bottom = 6.dp),
                color = UzumThemeAccessor.palette.primary.background,
                style = UzumThemeAccessor.typography.subtitle
            )
            Spacer(width = 6.dp)
            // The icon is decorative because contentDescription is null. Its 11dp bottom padding
            // and 14dp size lift it to sit beside the currency text, which has 6dp bottom padding.
            Image(
                painter = painterResource(ShiftScheduleResources.Icons.infoIcon),
                contentDescription = null,
                modifier = Modifier
                    .padding(bottom = 11.dp)
                    .size(14.dp),
                colorFilter = ColorFilter.tint(UzumThemeAccessor.palette.primary.background)
            )
        }
        // The 16dp primary strip gives the header band room below the bonus row before the card
        // begins.
        Spacer(
            Modifier
                .height(16.dp)
                .fillMaxWidth()
                .background(UzumThemeAccessor.palette.primary.main)
        )
        // This Box paints the primary band with rounded bottom corners behind the card's top half,
        // so the card appears to overlap the header's edge.
        Box(
            modifier = Modifier
                .background(
                    color = UzumThemeAccessor.palette.primary.main,
                    shape = RoundedCornerShape(
                        bottomStart = 16.dp,
                        bottomEnd = 16.dp
                    )
                )
        ) {
            // Modifier order matters here. The 16dp padding before background insets the white
            // card from the screen edges, while the 20dp and top padding after background inset
            // the content inside the card.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .background(
                        color = UzumThemeAccessor.palette.neutral.surface,
                        shape = RoundedCornerShape(
                            topStart = 16.dp,
                            topEnd = 16.dp
                        )
                    )
                    .padding(horizontal = 20.dp)
                    .padding(top = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = goalDetailsUi.progressText,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
                Spacer(height = 8.dp)
                // The bar and the grid below both read levelsProgress, so they always show the
                // same levels in the same order.
                GoalLevelsBar(goalDetailsUi.levelsProgress)
            }
        }

        // This Box continues the card from the Box above with the same 16dp inset and surface
        // color, adding rounded bottom corners. The two Boxes together read as one card split
        // across the band's edge.
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .background(
                    color = UzumThemeAccessor.palette.neutral.surface,
                    shape = RoundedCornerShape(
                        bottomStart = 16.dp,
                        bottomEnd = 16.dp
                    )
                )
                .padding(top = 8.dp, bottom = 16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                // The tint is a fixed color rather than a theme palette value, so it does not
                // follow theme changes.
                Icon(
                    painter = painterResource(ShiftScheduleResources.Icons.statusIcon),
                    contentDescription = null,
                    tint = Color(0xFFEA9B03)
                )
                Spacer(width = 4.dp)
                Text(
                    text = goalDetailsUi.period,
                    color = UzumThemeAccessor.palette.neutral.text,
                    style = UzumThemeAccessor.typography.body
                )
            }
        }
        Spacer(height = 20.dp)
        // Cells fill two columns and are looked up by index in levelsProgress.
        Grid(
            columns = 2,
            itemCount = goalDetailsUi.levelsProgress.size,
            modifier = Modifier
                .padding(horizontal = 16.dp),
            spacing = 8.dp,
        ) { index ->
            val levelUi = goalDetailsUi.levelsProgress[index]
            // COMPLETED maps to selected and NOT_STARTED to disabled. Any other status leaves a
            // cell neither selected nor disabled.
            GoalDetailsLevelCell(
                title = levelUi.title,
                description = levelUi.description,
                modifier = Modifier.align(Alignment.Center),
                isSelected = levelUi.status == GoalLevelProgressStatus.COMPLETED,
                isDisabled = levelUi.status == GoalLevelProgressStatus.NOT_STARTED
            )
        }
        Spacer(height = 20.dp)
        // Unlike the cards above, the hints card has no horizontal inset and a hard-coded white
        // background with all corners rounded.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(horizontal = 16.dp, vertical = 22.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(TextResources.Strings.hintsTitle),
                style = UzumThemeAccessor.typography.subtitle
            )
            Spacer(height = 16.dp)
            Column {
                // The 12dp spacer goes only between hints, never before the first. An empty
                // description therefore leaves just the title and its 16dp gap.
                goalDetailsUi.description.forEachIndexed { i, hint ->
                    if (i > 0) Spacer(height = 12.dp)
                    // The offset is applied before clip and background, so the 6dp dot is drawn
                    // 5dp lower to line up with the first text line without changing the row's
                    // measured size.
                    Row {
                        // Bullet dot in front of each hint
                        Box(
                            modifier = Modifier
                                .size(6.dp)
                                .offset(y = 5.dp)
                                .clip(CircleShape)
                                .background(UzumThemeAccessor.palette.primary.main)
                        )
                        Spacer(width = 8.dp)
                        Text(
                            text = hint,
                            color = UzumThemeAccessor.palette.neutral.text,
                            style = UzumThemeAccessor.typography.body
                        )
                    }
                }
            }
        }
    }
}
