package belsaria

/** A host activity that hands the refill amount screen its dependencies. */
interface BelsaRiaFlowDependenciesProvider {
    val trackingDependencies: BelsaRiaTrackingDependencies
}
