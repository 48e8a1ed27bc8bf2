/*
 * Models a state as loading, success with data, or error; Error and Loading use Nothing, so
 * covariance lets them fit any ResultState<T>.
 */
package uz.uzum.tezkor.common.result

sealed interface ResultState<out T> {
    data class Success<out T>(val data: T) : ResultState<T>

    data class Error(val exception: Throwable?) : ResultState<Nothing>

    object Loading : ResultState<Nothing>
}
