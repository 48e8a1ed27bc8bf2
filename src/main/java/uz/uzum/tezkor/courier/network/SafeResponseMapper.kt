/*
 * Pairs a status code with a suspend function that makes the output: BodyMapper passes the
 * function a parsed body of inputClass, and EmptyResponseMapper passes it nothing.
 */
package uz.uzum.tezkor.courier.network

import kotlin.reflect.KClass

sealed interface SafeResponseMapper<Output> {
    val code: Int

    data class BodyMapper<Input : Any, Output>(
        override val code: Int,
        val inputClass: KClass<Input>,
        val func: suspend (Input) -> Output,
    ) : SafeResponseMapper<Output> {

        @Suppress("UNCHECKED_CAST")
        suspend fun map(any: Any?): Output {
            // The cast is unchecked, so the caller must pass an instance of inputClass.
            return func(any as Input)
        }
    }

    data class EmptyResponseMapper<Output>(
        override val code: Int,
        val func: suspend () -> Output,
    ) : SafeResponseMapper<Output>
}
