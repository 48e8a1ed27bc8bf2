/*
 * Emits a single false value into the receiving Boolean flow collector.
 */
package uz.uzum.tezkor.orders.offer.domain

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Boolean>.emitFalse() = emit(false)
