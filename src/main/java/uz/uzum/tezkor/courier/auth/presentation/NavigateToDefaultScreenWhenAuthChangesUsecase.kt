/*
 * Suspends while collecting the logged-in flag and resets the navigator's entry point whenever a
 * value differs from the one before it, so the first value alone never triggers a reset.
 */
package uz.uzum.tezkor.courier.auth.presentation

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.scan
import auth.ActivityNavigator
import auth.AuthRepository

class NavigateToDefaultScreenWhenAuthChangesUsecase(
    private val authRepository: AuthRepository,
    private val authNavigator: ActivityNavigator,
) {

    suspend fun startNavigatingToDefaultScreenWhenAuthChanges() {
        // The scan keeps the last two values: for true then false it emits (null,null),
        // (null,true), (true,false), and only the last passes both checks.
        authRepository.observeIsLoggedIn()
            .scan(
                initial = Pair<Boolean?, Boolean?>(null, null),
                operation = { pair, value -> pair.second to value }
            )
            .mapNotNull { (prevValue, curValue) ->
                if (prevValue != null && curValue != null) prevValue to curValue
                else null
            }
            .filter { (prevValue, curValue) ->
                prevValue != curValue
            }
            .collect {
                authNavigator.resetEntryPoint()
            }
    }
}
