package functions

/** A block that takes one value and returns nothing. */
typealias BlockFunction<T> = (T) -> Unit
