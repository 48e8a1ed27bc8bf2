/*
 * Holds the activity's tab bar mode in a replay-1 shared flow, so new collectors of modes get the
 * latest value at once. currentMode reads that value synchronously, and toSavedState and
 * restoreState carry it across state restoration.
 */
package uz.uzum.tezkor.courier.navigation

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import uz.uzum.tezkor.courier.di.activity.ActivityScope

@ActivityScope
class NavigationTabBarModeRepository {

    private val modeFlow = MutableSharedFlow<TabBarMode>(replay = 1)
    private val publicModeFlow: Flow<TabBarMode> = modeFlow

    val modes: Flow<TabBarMode>
        get() = publicModeFlow

    val currentMode: TabBarMode?
        get() = modeFlow.replayCache.firstOrNull()

    /**
     * Returns null until a mode has been emitted, so there is nothing to save.
     */
    fun toSavedState(): NavigationTabBarModeRepositorySavedState? {
        return modeFlow.replayCache.firstOrNull()?.let {
            NavigationTabBarModeRepositorySavedState(tabBarMode = it)
        }
    }

    fun restoreState(savedState: NavigationTabBarModeRepositorySavedState) {
        modeFlow.tryEmit(savedState.tabBarMode)
    }

    suspend fun emitMode(mode: TabBarMode) {
        modeFlow.emit(mode)
    }
}
