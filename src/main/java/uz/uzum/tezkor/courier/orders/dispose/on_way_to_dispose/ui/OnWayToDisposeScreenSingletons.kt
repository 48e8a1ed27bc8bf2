/*
 * Keeps one composable lambda instance for each dispose-screen sample: lambda1 draws the in-time
 * state and lambda2 the time-up state.
 */
package uz.uzum.tezkor.courier.orders.dispose.on_way_to_dispose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object OnWayToDisposeScreenSingletons {
    /**
     * Each instance is built once, on first access to the object, with its own fixed key.
     */
    private val lambda1 = composableLambdaInstance(key = -1640463914, tracked = false, block = @Composable {
        OnWayToDisposeInTime()
    })

    private val lambda2 = composableLambdaInstance(key = 1461134804, tracked = false, block = @Composable {
        OnWayToDisposeTimeIsUp()
    })
}
