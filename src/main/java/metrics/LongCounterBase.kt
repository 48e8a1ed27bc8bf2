/*
 * A Long-typed CounterBase that adds no members of its own.
 */
package metrics

class LongCounterBase : CounterBase<Long>
