package notifications

/**
 * The activity graph's notifications feature (ActivityComponent.notificationsFeature). Nothing in
 * the app calls a member of it and no module binds it.
 */
interface NotificationsFeature
