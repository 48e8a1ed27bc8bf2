/*
 * Holds one shared instance each of the title and subtitle composable lambdas, so callers reuse
 * the same objects.
 */
package uz.uzum.tezkor.courier.shift_schedule.ui

import androidx.compose.runtime.Composable

object ShiftScheduleComposableSingletons {
    val titleLambda: @Composable () -> Unit = { TitleLambda() }

    val subtitleLambda: @Composable () -> Unit = { SubtitleLambda() }
}
