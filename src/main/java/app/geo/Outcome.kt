/*
 * Models a result as loading, success with data, or failure.
 */
package app.geo

open class Outcome<T> {
    class Loading<T> : Outcome<T>()

    class Success<T>(
        val data: T
    ) : Outcome<T>()

    class Failure<T>(
        private val throwable: Throwable
    ) : Outcome<T>()
}
