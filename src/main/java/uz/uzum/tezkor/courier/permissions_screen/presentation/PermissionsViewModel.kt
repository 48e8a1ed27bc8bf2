/*
 * Drives a permissions screen by re-reading the permission state from permissionManager each time
 * the refresher flow emits, and publishing the first missing permission through permissions.
 * flatMapLatest cancels the previous observation on every refresh, so only the newest reading is
 * acted on. Refreshes come from the lifecycle callbacks below and from changes in the GPS
 * always-mode flow. When everything is granted, the result listener is told to complete; otherwise
 * a permission may be pushed as an event, either automatically or on request, and both kinds reach
 * the UI through mergedEvents.
 */
package uz.uzum.tezkor.courier.permissions_screen.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import permissionlistener.PermissionResultListener
import permissionresult.PermissionResult
import uz.uzum.tezkor.courier.common.MutableEventFlow
import uz.uzum.tezkor.courier.common.toEventFlow
import uz.uzum.tezkor.courier.permissions_screen.domain.Permission
import uz.uzum.tezkor.courier.permissions_screen.domain.PermissionKindChecker
import uz.uzum.tezkor.courier.permissions_screen.domain.PermissionSelector
import uz.uzum.tezkor.courier.permissions_screen.platform.PermissionManager

@OptIn(ExperimentalCoroutinesApi::class)
internal class PermissionsViewModel(
    private val permissionManager: PermissionManager,
    private val permissionResultListener: PermissionResultListener,
    private val getNextPermissionUsecase: PermissionSelector,
    private val permissionAutoRequestLogic: PermissionKindChecker,
) : ViewModel() {
    /**
     * replay = 1 keeps the latest permission so late collectors and requestCurrentPermission can
     * read it.
     */
    private val _bgLocationGranted = MutableSharedFlow<Permission>(replay = 1)
    val permissions: Flow<Permission> = _bgLocationGranted

    private val _requestBgLocation = MutableEventFlow<Permission>()
    /**
     * Consecutive equal permissions are dropped, so repeated refreshes while the same permission
     * stays missing do not re-trigger the auto request.
     */
    private val requestBgLocation = _requestBgLocation.distinctUntilChanged().toEventFlow()

    private val _action = MutableEventFlow<Permission>()

    val mergedEvents = merge(requestBgLocation, _action).toEventFlow()
    /**
     * replay = 1 buffers a refresh emitted before collection starts, so the initial emit below is
     * not lost.
     */
    private val refresher = MutableSharedFlow<Unit>(replay = 1)

    /**
     * Only an actual change of the mode value causes a refresh.
     */
    private val refreshSignal = permissionManager.getGpsAlwaysModeFlow().distinctUntilChanged()

    init {
        viewModelScope.launch(Dispatchers.Main) {
            refresher.emit(Unit)

            // Every refresh re-reads the current permission state.
            refresher.flatMapLatest { permissionManager.observePermissionStatus() }
                .collect { result ->
                    when (result) {
                        is PermissionResult.MissingPermissions -> {
                            // The selector picks which of the missing permissions is shown next.
                            val firstMissingPermission = getNextPermissionUsecase.firstAvailable(result.permissions)
                            _bgLocationGranted.emit(firstMissingPermission)
                            val isAutoRequest = permissionAutoRequestLogic.requiresSpecialGrant(firstMissingPermission)
                            // Permissions the checker flags for a special grant are requested
                            // without waiting for user action.
                            if (isAutoRequest) _requestBgLocation.emitData(firstMissingPermission)
                        }

                        is PermissionResult.AllGranted -> permissionResultListener.onComplete()
                    }
                }
        }

        viewModelScope.launch {
            refreshSignal.collect { refresher.emit(Unit) }
        }
    }

    fun getManifestPermissions(permission: Permission.SystemPermission): Array<String> {
        return permissionManager.toAndroidPermissionArray(permission)
    }

    fun isBackgroundLocationRequired() = permissionManager.isBackgroundLocationRequired()

    fun isPermanentlyDenied(): Boolean {
        val missing = permissionManager.getMissingPermissions()
        return missing == PermissionResult.AllGranted
    }

    fun onResume() {
        updateCurrentPermission()
    }

    fun onSettingsClicked() {
        permissionResultListener.onComplete()
    }

    fun onPermissionsChanged() {
        updateCurrentPermission()
    }

    fun requestCurrentPermission() {
        viewModelScope.launch {
            // Expects that a permission has already been published by the refresh loop.
            val permission = _bgLocationGranted.replayCache.first()
            _action.emitData(permission)
        }
    }

    fun updateIfGranted() {
        // Does nothing unless background location is required.
        if (isBackgroundLocationRequired()) updateCurrentPermission()
    }

    private fun updateCurrentPermission() {
        viewModelScope.launch { refresher.emit(Unit) }
    }
}
