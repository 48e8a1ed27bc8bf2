package orders

/**
 * The activity session the orders screens run in (ActivitySessionAdapter wraps the activity's
 * session id).
 */
interface OrdersActivitySession
