package uz.uzum.tezkor.courier.balance_refill.presentation

/**
 * Empty marker class of the balance refill presentation package.
 */
class BelsaRiaPresentationMarker
