package metrics

/** A named counter of values of type [T]. */
interface Counter<T> {
    val name: String
}
