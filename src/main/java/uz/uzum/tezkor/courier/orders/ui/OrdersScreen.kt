/*
 * Builds OrdersScreenFragment instances seeded through setScreenData. The initial command differs
 * by entry: none, one given by the caller, or ActivateShift. A private Bundle extension compares
 * bundles by content.
 */
package uz.uzum.tezkor.courier.orders.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.geo.Deeplink
import uz.uzum.tezkor.courier.orders.presentation.OrdersCommand
import uz.uzum.tezkor.courier.orders.presentation.OrdersScreenData

fun createOrdersScreen(): Fragment {
    return OrdersScreenFragment().apply {
        setScreenData(
            OrdersScreenData(
                command = null,
            ),
        )
    }
}

/**
 * The deeplink is ignored, so every deeplink opens the screen with no command, the same as
 * createOrdersScreen().
 */
fun createOrdersScreenFromDeeplink(
    @Suppress("UNUSED_PARAMETER") deeplink: Deeplink,
): Fragment = createOrdersScreen(command = null)

fun createOrdersScreen(command: OrdersCommand?): Fragment {
    return OrdersScreenFragment().apply {
        setScreenData(
            OrdersScreenData(
                command = command,
            ),
        )
    }
}

/**
 * The default entry starts the screen with the ActivateShift command.
 */
fun createDefaultOrdersScreen(): Fragment {
    return OrdersScreenFragment().apply {
        setScreenData(
            OrdersScreenData(
                command = OrdersCommand.ActivateShift,
            ),
        )
    }
}

/** Compares two bundles key by key, descending into nested bundles. */
private fun Bundle?.contentEquals(other: Bundle?): Boolean {
    if (this == null && other == null) return true
    if (this == null || other == null) return false
    // Equal sizes plus one key set containing the other mean both key sets are identical.
    if (size() != other.size()) return false
    if (!keySet().containsAll(other.keySet())) return false

    for (key in keySet()) {
        val first = get(key)
        val second = other.get(key)
        val matches = when {
            // Nested bundles are compared by content, and other values use equals. Arrays, for
            // example, match only if they are the same instance.
            first is Bundle && second is Bundle -> first.contentEquals(second)
            else -> first == second
        }
        if (!matches) {
            return false
        }
    }

    return true
}
