/*
 * Mutable counter whose add shifts count by a signed amount and wraps on Int overflow.
 */
package app.counter

public data class DeltaCounter(
    public var count: kotlin.Int = 0
) {

    public fun add(that: kotlin.Int): kotlin.Unit {
        this.count += that
    }
}
