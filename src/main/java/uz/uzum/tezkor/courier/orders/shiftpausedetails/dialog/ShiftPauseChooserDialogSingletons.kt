/*
 * Supplies four fixed sets of sample inputs for ShiftPauseChooserDialog, each drawn centred inside
 * a full-size Box. Every nested object's render builds its list of durations, wraps its own empty
 * handlers in remembered lambdas, and passes them to the dialog with a pause value and, in most
 * cases, a selected index. The four private composable values at the end each call exactly one of
 * those renders, so any one of them shows one dialog setup.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ShiftPauseChooserDialogSingletons {

    /**
     * One duration, 15, with selectedIndex 0, so the sole entry is the selected one and
     * pauseMinutes is 1.
     */
    object ShiftPauseChooserSingleContent {
        /**
         * The handlers have empty bodies, so selecting, confirming or dismissing changes nothing
         * here and the dialog keeps the same inputs on every recomposition.
         */
        private fun onSelect(index: Int) {}
        private fun onConfirm() {}
        private fun onDismiss() {}

        @Composable
        fun render() {
            val modifier = Modifier.fillMaxSize()
            val alignment = Alignment.Center
            Box(modifier = modifier, contentAlignment = alignment) {
                val options =
                    listOf(15)
                // remember with no keys keeps one lambda instance across recompositions of this
                // Box content, so the dialog is handed the same callback objects each time rather
                // than new ones.
                val onSelectAction = remember { { index: Int -> onSelect(index) } }
                val onConfirmAction = remember { { onConfirm() } }
                val onDismissAction = remember { { onDismiss() } }
                ShiftPauseChooserDialog(
                    pauseMinutes = 1,
                    availableDurations = options,
                    onPauseSelected = onSelectAction,
                    onSelectPause = onConfirmAction,
                    onDismissRequest = onDismissAction,
                    selectedIndex = 0
                )
            }
        }
    }

    /**
     * The largest setup, with a longer list holding repeated values and a selection that is
     * neither the first nor the last entry.
     */
    object ShiftPauseChooserManyContent {
        private fun onSelect(index: Int) {}
        private fun onConfirm() {}
        private fun onDismiss() {}

        @Composable
        fun render() {
            val modifier = Modifier.fillMaxSize()
            val alignment = Alignment.Center
            Box(modifier = modifier, contentAlignment = alignment) {
                // buildList yields seven entries: indexes 0 to 3 hold 15 and indexes 4 to 6 hold
                // 30, so selectedIndex 2 below points at the third 15 and equal values are allowed
                // in the list.
                val options = buildList {
                    repeat(4) { add(15) }
                    repeat(3) { add(30) }
                }
                val onSelectAction = remember { { index: Int -> onSelect(index) } }
                val onConfirmAction = remember { { onConfirm() } }
                val onDismissAction = remember { { onDismiss() } }
                // pauseMinutes 7 matches none of the values in options, so the pause value and the
                // list entries are passed independently.
                ShiftPauseChooserDialog(
                    pauseMinutes = 7,
                    availableDurations = options,
                    onPauseSelected = onSelectAction,
                    onSelectPause = onConfirmAction,
                    onDismissRequest = onDismissAction,
                    selectedIndex = 2
                )
            }
        }
    }

    /**
     * Two distinct durations, 15 and 30, with pauseMinutes 2.
     */
    object ShiftPauseChooserTwoOptionsContent {
        private fun onSelect(index: Int) {}
        private fun onConfirm() {}
        private fun onDismiss() {}

        @Composable
        fun render() {
            val modifier = Modifier.fillMaxSize()
            val alignment = Alignment.Center
            Box(modifier = modifier, contentAlignment = alignment) {
                val options =
                    listOf(15, 30)
                val onSelectAction = remember { { index: Int -> onSelect(index) } }
                val onConfirmAction = remember { { onConfirm() } }
                val onDismissAction = remember { { onDismiss() } }
                // No selectedIndex argument is passed, so the dialog's own default value for that
                // parameter applies here.
                ShiftPauseChooserDialog(
                    pauseMinutes = 2,
                    availableDurations = options,
                    onPauseSelected = onSelectAction,
                    onSelectPause = onConfirmAction,
                    onDismissRequest = onDismissAction
                )
            }
        }
    }

    object ShiftPauseChooserSelectedContent {
        private fun onSelect(index: Int) {}
        private fun onConfirm() {}
        private fun onDismiss() {}

        @Composable
        fun render() {
            val modifier = Modifier.fillMaxSize()
            val alignment = Alignment.Center
            Box(modifier = modifier, contentAlignment = alignment) {
                val options =
                    listOf(15)
                val onSelectAction = remember { { index: Int -> onSelect(index) } }
                val onConfirmAction = remember { { onConfirm() } }
                val onDismissAction = remember { { onDismiss() } }
                // The data matches the single-option content except for isResumed = true, so the
                // two renders differ only in that flag.
                ShiftPauseChooserDialog(
                    pauseMinutes = 1,
                    availableDurations = options,
                    onPauseSelected = onSelectAction,
                    onSelectPause = onConfirmAction,
                    onDismissRequest = onDismissAction,
                    selectedIndex = 0,
                    isResumed = true
                )
            }
        }
    }

    private val singleOptionLambda: @Composable () -> Unit = {
        ShiftPauseChooserSingleContent.render()
    }

    private val manyOptionsLambda: @Composable () -> Unit = {
        ShiftPauseChooserManyContent.render()
    }

    private val twoOptionsLambda: @Composable () -> Unit = {
        ShiftPauseChooserTwoOptionsContent.render()
    }

    private val selectedOptionLambda: @Composable () -> Unit = {
        ShiftPauseChooserSelectedContent.render()
    }
}
