package uz.uzum.tezkor.courier.orders.dispose

import orders.dispose.DisposeDependencies

/** Implemented by the fragment that hosts the on-way-to-dispose stage (OnWayToDisposeFragment). */
interface OnWayToDisposeDependenciesProvider {
    fun provideDependencies(): DisposeDependencies
}
