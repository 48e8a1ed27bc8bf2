package uz.uzum.tezkor.courier.orders.dispose

import disposal.DisposalEnvironment

/** Implemented by the activity that hosts the disposal screen (DisposalFragment). */
interface DisposalDependenciesProvider {
    val sessionStore: DisposalEnvironment
}
