/*
 * The Short-typed counterpart of LongCounterBase, adding no members to CounterBase.
 */
package metrics

class ShortCounterBase : CounterBase<Short>
