/*
 * Renders an editable comment panel with rounded top corners: a length-limited text field with a
 * remaining-character counter and a clear control, an optional description, and a save button. The
 * composable keeps two remembered states, the field value and the remaining count. The edit
 * handler and the clear control always update both together, so the count stays equal to the limit
 * minus the text length. Focus is requested once, after first composition. Pressing the button
 * hands the current text to the caller.
 */
package uz.uzum.tezkor.uikit.compose.component.comment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import resources.R
import uz.uzum.tezkor.uikit.compose.component.ButtonStyle
import uz.uzum.tezkor.uikit.compose.component.LabelState
import uz.uzum.tezkor.uikit.compose.component.PrimaryButton
import uz.uzum.tezkor.uikit.compose.component.Spacer
import uz.uzum.tezkor.uikit.compose.theme.ThemeAccessor

/**
 * Both states are remembered without keys, so a later change to model.comment or model.textLength
 * does not reset the field while this composable stays in composition.
 */
@Composable
fun CommentContent(
    model: CommentUiModel,
    onSaveCallback: (String) -> Unit
) {
    // The selection is a collapsed range at the end of the initial text, so the cursor starts
    // after it; for the comment "Hi" the range is TextRange(2).
    val textFieldValue = remember {
        mutableStateOf(
            TextFieldValue(
                text = model.comment,
                selection = TextRange(model.comment.count())
            )
        )
    }
    // This is stored rather than derived on each recomposition; for a limit of 200 and the comment
    // "Hi" it starts at 198.
    val remaining = remember {
        mutableIntStateOf(model.textLength - model.comment.count())
    }
    val focusRequester = remember { FocusRequester() }

    // The Unit key runs the effect once per entry into composition. It runs after the
    // focusRequester modifier below is attached, which requestFocus needs.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // Remaining equals the limit only when the text is empty, so an empty field gets the neutral
    // surface and any typed text switches it to the accent surface.
    val backgroundColor = if (remaining.intValue == model.textLength) {
        ThemeAccessor.palette.neutral.surface
    } else {
        ThemeAccessor.palette.accent.surface
    }
    // Vertical scrolling keeps the button reachable when the fixed-height field, the description
    // and the button do not fit in the available height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(
                RoundedCornerShape(
                    topStart = 24.dp,
                    topEnd = 24.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                )
            )
            .background(ThemeAccessor.palette.neutral.background)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding is applied before clip and background, so the rounded coloured area is inset by
        // 16dp on three sides inside the 124dp height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(124.dp)
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp
                )
                .clip(RoundedCornerShape(12.dp))
                .background(backgroundColor),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the field whatever width the clear/counter column leaves.
            TextField(
                modifier = Modifier
                    .weight(1f)
                    .focusRequester(focusRequester),
                value = textFieldValue.value,
                onValueChange = {
                    if (it.text.count() <= model.textLength) {
                        // An edit whose result exceeds the limit is dropped whole, not truncated.
                        // With a limit of 10, 8 characters typed and 5 pasted, 13 > 10 and the
                        // field keeps its old value.
                        remaining.intValue = (model.textLength - it.text.count())
                        textFieldValue.value = it
                    }
                },
                textStyle = ThemeAccessor.typography.body,
                placeholder = {
                    Text(
                        text = model.placeholder,
                        color = ThemeAccessor.palette.neutral.textSecondary,
                        style = ThemeAccessor.typography.hint

                    )
                },
                colors = TextFieldDefaults.colors(
                    focusedTextColor = ThemeAccessor.palette.neutral.textPrimary,
                    unfocusedTextColor = ThemeAccessor.palette.neutral.textPrimary,
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    focusedPlaceholderColor = ThemeAccessor.palette.neutral.textSecondary,
                    unfocusedPlaceholderColor = ThemeAccessor.palette.neutral.textSecondary,
                )

            )

            // Clear button and counter always laid out left-to-right
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                // With text present, SpaceBetween pins the clear control to the top and the
                // counter to the bottom. When the field is empty, Bottom keeps the counter in the
                // same bottom position.
                Column(
                    modifier = Modifier
                        .fillMaxHeight(),
                    verticalArrangement = if (textFieldValue.value.text.isNotEmpty()) Arrangement.SpaceBetween else Arrangement.Bottom,
                    horizontalAlignment = Alignment.End
                ) {
                    // The clear control exists only while there is text, so its click handler
                    // never runs on an already empty field.
                    if (textFieldValue.value.text.isNotEmpty()) {
                        // The 16dp padding comes before the size and clip, so the tappable circle
                        // is 20dp and sits inset from the corner.
                        Box(
                            modifier = Modifier
                                .padding(16.dp)
                                .height(20.dp)
                                .width(20.dp)
                                .clip(CircleShape)
                                .background(ThemeAccessor.palette.neutral.textSecondary)
                                .clickable {
                                    // TextFieldValue() has empty text and a collapsed selection at
                                    // 0. Resetting remaining to the full limit keeps the invariant
                                    // and turns the background back to neutral.
                                    textFieldValue.value = TextFieldValue()
                                    remaining.intValue = model.textLength
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Box(
                                modifier = Modifier
                                    .size(24.dp)
                                    .background(
                                        ThemeAccessor.palette.neutral.textSecondary,
                                        CircleShape
                                    ),
                                contentAlignment = Alignment.Center
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.ic_clear),
                                    contentDescription = null,
                                    colorFilter = ColorFilter.tint(ThemeAccessor.palette.neutral.surface)
                                )
                            }
                        }
                    }
                    // The counter shows remaining characters, not typed ones. It switches to the
                    // warning colour exactly when the limit is reached.
                    Text(
                        modifier = Modifier
                            .padding(
                                start = 16.dp, top = 16.dp,
                                end = 16.dp, bottom = 12.dp
                            ),
                        text = remaining.intValue.toString(),
                        color = if (remaining.intValue == 0) ThemeAccessor.palette.warning
                            .textSecondary else ThemeAccessor.palette.neutral.textSecondary,
                        textAlign = TextAlign.Center,
                        style = ThemeAccessor.typography.caption
                    )
                }
            }

        }

        // Without a description, a 16dp spacer replaces the 4dp gap plus caption, so the button
        // still sits apart from the field.
        if (model.description.isNotEmpty()) {
            Spacer(height = 4.dp)
            Text(
                modifier = Modifier.padding(horizontal = 24.dp),
                text = model.description,
                color = ThemeAccessor.palette.neutral.textSecondary,
                style = ThemeAccessor.typography.caption
            )
        } else {
            Spacer(height = 16.dp)
        }

        PrimaryButton(
            modifier = Modifier
                .padding(16.dp),
            label = if (model.isLoading) {
                // The label shows a loading state while model.isLoading is true. The click lambda
                // below does not check isLoading itself.
                LabelState.Loading
            } else {
                LabelState.Text(model.buttonText)
            },
            style = ButtonStyle.PURPLE
        ) {
            // The text is passed as typed, with no trimming. An empty string is passed if the
            // field was cleared.
            onSaveCallback(textFieldValue.value.text)
        }

    }
}
