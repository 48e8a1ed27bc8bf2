/*
 * Shows goals as horizontally swipeable cards. Goals builds a pager with one page per entry in the
 * list and draws each page with the private GoalItem card. The card reads its title, award,
 * description, level progress, period and progress text from the goal, dims its header when the
 * goal is disabled, and passes clicks back to the caller. Each page also reports the goal as
 * viewed to the caller while the page is being composed.
 */
package uz.uzum.tezkor.courier.shift_schedule.ui.goals

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import resources.ShiftScheduleResources
import uz.uzum.tezkor.courier.shift_schedule.ui.goals.details.GoalLevelsBar
import uz.uzum.tezkor.uikit.compose.theme.UzumTheme
import uz.uzum.tezkor.uikit.compose.theme.applyDefaultFontFamily

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Goals(
    goals: List<GoalItem>,
    onClick: (GoalItem) -> Unit,
    isGoalViewed: (GoalItem) -> Unit
) {
    // The page count is read from goals.size, so an empty list gives a pager with no pages, and
    // nothing is drawn or reported as viewed.
    val pagerState = rememberPagerState(pageCount = { goals.size })
    // isGoalViewed runs inside page composition, so it fires again whenever a page is recomposed.
    // It can also fire for neighbouring pages that are only partly visible through the horizontal
    // content padding, so receivers should expect repeated calls for the same goal.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(vertical = 16.dp, horizontal = 24.dp),
        pageSpacing = 16.dp,
    ) { page ->
        isGoalViewed(goals[page])
        GoalItem(
            goal = goals[page],
            onClick = onClick
        )
    }
}

/**
 * Draws one goal card; every value shown comes from the goal, with no state of its own.
 */
@Composable
private fun GoalItem(
    goal: GoalItem,
    onClick: (GoalItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // This alpha is applied only to the header Row, so the levels bar and the period row keep full
    // opacity on disabled goals.
    val alpha = if (goal.isDisabled) 0.5f else 1f

    // The click modifier has no indication, so a tap gives no ripple or other visual feedback.
    Surface(
        shape = RoundedCornerShape(16.dp),
        elevation = 16.dp,
        modifier = modifier.clickable(interactionSource = null, indication = null) {
            // The click is delivered even when goal.isDisabled is true; only the look changes.
            onClick(goal)
        },
    ) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Row(
                modifier = Modifier.alpha(alpha)
            ) {
                Image(
                    painter = painterResource(id = ShiftScheduleResources.drawable.goal_icon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                )
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Weight 1f lets the title take all the width the award chip leaves, so a
                        // long title is cut to one line instead of pushing the chip off the card.
                        Text(
                            text = goal.title,
                            modifier = Modifier.weight(1f),
                            color = UzumTheme.palette.text.primary,
                            maxLines = 1,
                            style = UzumTheme.typography.titleMedium
                        )
                        Text(
                            text = goal.awardValue,
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(UzumTheme.palette.accent.background)
                                .padding(horizontal = 8.dp, vertical = 4.dp),
                            color = UzumTheme.palette.accent.primary,
                            maxLines = 1,
                            style = UzumTheme.typography.bodySmall
                        )
                    }
                    Spacer(modifier = Modifier.height(height = 8.dp))
                    // Setting minLines and maxLines both to 2 gives every description the same
                    // height, so cards with short and long text line up across the pager.
                    Text(
                        text = goal.description,
                        color = UzumTheme.palette.text.secondary,
                        maxLines = 2,
                        minLines = 2,
                        style = UzumTheme.typography.bodySmall.applyDefaultFontFamily()
                    )
                }
            }
            Spacer(modifier = Modifier.height(height = 16.dp))
            // The level progress bar sits outside the dimmed header and is drawn 4 dp high.
            GoalLevelsBar(levels = goal.levelsProgress, height = 4.dp)
            Spacer(modifier = Modifier.height(height = 8.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon drawable comes from the goal, and it is tinted with the accent colour.
                Icon(
                    painter = painterResource(id = goal.periodIcon),
                    contentDescription = null,
                    tint = UzumTheme.palette.accent.primary
                )
                Spacer(modifier = Modifier.width(width = 4.dp))
                // Weight 1f on the period text pushes the progress text to the right edge of the
                // row.
                Text(
                    text = goal.period,
                    modifier = Modifier.weight(1f),
                    color = UzumTheme.palette.text.primary,
                    style = UzumTheme.typography.bodySmall.applyDefaultFontFamily()
                )
                // The progress colour is a resource id carried by the goal, so the goal data, not
                // this card, decides how progress is coloured.
                Text(
                    text = goal.progressText,
                    color = colorResource(id = goal.progressTextColorRes),
                    style = UzumTheme.typography.bodySmall.applyDefaultFontFamily()
                )
            }
        }
    }
}
