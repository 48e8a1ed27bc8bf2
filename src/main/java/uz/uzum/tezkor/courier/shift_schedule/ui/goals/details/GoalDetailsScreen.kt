/*
 * Renders the goal details screen as a top app bar above a full-size box whose body depends on
 * `GoalDetailsState`: a centered spinner while in the initial state, a centered error with retry,
 * or the loaded content. Three private extensions style the bar by checking only whether the state
 * is `Content`. Before content arrives, the bar is surface-colored with a 5dp shadow. Once content
 * arrives, it becomes flat and primary-colored. The caller-supplied `dialog` slot is composed last
 * in the column.
 */
package uz.uzum.tezkor.courier.shift_schedule.ui.goals.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.courier.ui.headers.CourierTopAppBar
import uz.uzum.tezkor.uikit.compose.component.ProgressBar
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

@Composable
fun GoalDetailsScreen(
    title: String,
    state: GoalDetailsState,
    onBackButtonClicked: () -> Unit,
    onRetryClicked: () -> Unit,
    onIncomeInfoClick: () -> Unit,
    dialog: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier.background(UzumThemeAccessor.palette.neutral.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CourierTopAppBar(
            title = title,
            textStyle = UzumThemeAccessor.typography.title,
            color = state.toAppBarPrimaryColor(),
            onNavigationClick = onBackButtonClicked,
            containerColor = state.toAppBarBackgroundColor(),
            elevation = state.toAppBarElevation(),
        )
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Each state fills the same full-size box, so switching state swaps the body and
            // leaves the bar in place.
            when (state) {
                is GoalDetailsState.InitialState -> {
                    ProgressBar(
                        color = UzumThemeAccessor.palette.primary.main,
                        modifier = Modifier.size(24.dp).align(Alignment.Center)
                    )
                }

                is GoalDetailsState.Error -> {
                    Error(onRetryClicked = onRetryClicked, modifier = Modifier.align(Alignment.Center))
                }

                is GoalDetailsState.Content -> {
                    Content(goalDetailsUi = state.content, onIncomeInfoClick = onIncomeInfoClick)
                }
            }
        }
        // Called on every recomposition, so the caller decides whether anything actually appears.
        dialog()
    }
}

/**
 * Pairs with `toAppBarPrimaryColor`: when the background changes here, the title and icon color
 * there must flip too, or they lose contrast.
 */
@Composable
private fun GoalDetailsState.toAppBarBackgroundColor(): Color =
    if (this is GoalDetailsState.Content) {
        UzumThemeAccessor.palette.primary.main
    } else {
        UzumThemeAccessor.palette.neutral.surface
    }

/**
 * Only `Content` gets a flat 0dp bar, while loading and error states keep a 5dp shadow.
 */
private fun GoalDetailsState.toAppBarElevation(): Dp =
    if (this is GoalDetailsState.Content) 0.dp else 5.dp

/**
 * Content uses the surface color on a primary background, and every other state uses the text
 * color on a surface background.
 */
@Composable
private fun GoalDetailsState.toAppBarPrimaryColor(): Color =
    if (this is GoalDetailsState.Content) {
        UzumThemeAccessor.palette.neutral.surface
    } else {
        UzumThemeAccessor.palette.neutral.text
    }
