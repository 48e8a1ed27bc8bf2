package app.faye.model

/**
 * Common base of the Bayeux protocol messages (handshake, connect, subscribe, disconnect) that a
 * FayeClient sends.
 */
abstract class BayeuxMessage
