package provider

/**
 * The delivery steps screen's name for [app.di.ComponentProvider]: one interface under both names,
 * so the parent fragment implementing it serves the screen.
 */
typealias DeliveryStepsScreenDependenciesProvider = app.di.ComponentProvider
