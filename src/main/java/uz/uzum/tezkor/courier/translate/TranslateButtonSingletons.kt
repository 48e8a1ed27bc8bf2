/*
 * Holds three prebuilt composable lambdas that each draw TranslateButton with 40 dp padding and a
 * click handler that does nothing; they differ only in the state passed.
 */
package uz.uzum.tezkor.courier.translate

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object TranslateButtonSingletons {

    /**
     * No state argument is given, so TranslateButton's own default state is shown, unlike the
     * ShowOriginal and Disabled variants below.
     */
    internal val buttonDefault:
        @Composable () -> Unit =
        @Composable {
            TranslateButton(
                modifier = Modifier.padding(40.dp),
                onClick = {}
            )
        }

    internal val buttonShowOriginal:
        @Composable () -> Unit =
        @Composable {
            TranslateButton(
                modifier = Modifier.padding(40.dp),
                state = TranslateButtonState.ShowOriginal,
                onClick = {}
            )
        }

    internal val buttonDisabled:
        @Composable () -> Unit =
        @Composable {
            TranslateButton(
                modifier = Modifier.padding(40.dp),
                state = TranslateButtonState.Disabled,
                onClick = {}
            )
        }
}
