/*
 * Keeps one composable lambda instance for each instruction sample: lambda1 draws the one-line
 * list and lambda2 the three-line list.
 */
package uz.uzum.tezkor.courier.orders.dispose.on_way_to_dispose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object InstructionsPointFieldSingletons {
    /**
     * Each instance has its own fixed key and is built once, when the object is first accessed.
     */
    private val lambda1 = composableLambdaInstance(
        key = 1122989841,
        tracked = false,
        block = @Composable { InstructionsPointFieldOneLine() },
    )

    private val lambda2 = composableLambdaInstance(
        key = 2011519516,
        tracked = false,
        block = @Composable { InstructionsPointFieldAllLines() },
    )
}
