/*
 * Exposes a StateFlow of any element type for observers to collect.
 */
package storage

import kotlinx.coroutines.flow.StateFlow

interface FlowSource {

   val flow: StateFlow<*>
}
