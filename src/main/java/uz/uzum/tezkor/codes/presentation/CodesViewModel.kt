/*
 * Read-only state stream that CodesFragment collects to render the codes sheet.
 */
package uz.uzum.tezkor.codes.presentation

import kotlinx.coroutines.flow.StateFlow

interface CodesViewModel {
    val state: StateFlow<CodesState>
}
