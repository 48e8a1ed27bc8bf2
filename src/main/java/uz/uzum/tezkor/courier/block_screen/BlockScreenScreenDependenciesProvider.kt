package uz.uzum.tezkor.courier.block_screen

import app.blocking.Router

/**
 * Implemented by the parent fragment or the activity that hosts the block screen.
 */
interface BlockScreenScreenDependenciesProvider {
    val router: Router
}
