package uz.uzum.tezkor.courier.network

/** A mapper that decodes the body of [code] into [Input] and hands it to [func]. */
inline fun <reified Input : Any, Output> mapperFor(
    code: Int,
    noinline func: suspend (Input) -> Output,
): SafeResponseMapper<Output> = SafeResponseMapper.BodyMapper(code, Input::class, func)

/** A mapper for [code] that never reads the body. */
fun <Output> emptyResponseMapper(code: Int, func: suspend () -> Output): SafeResponseMapper<Output> =
    SafeResponseMapper.EmptyResponseMapper(code, func)

/** A success status whose body is not needed: [func] gets Unit. */
fun <Output> successMapper(code: Int, func: suspend (Unit) -> Output): SafeResponseMapper<Output> =
    SafeResponseMapper.EmptyResponseMapper(code) { func(Unit) }
