package uz.uzum.tezkor.courier.orders.returntostartpoint

/**
 * Navigator for the return-to-start-point screen.
 *
 * Currently it has no actions.
 */
interface ReturnToStartPointNavigator
