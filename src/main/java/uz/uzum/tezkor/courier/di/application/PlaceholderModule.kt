package uz.uzum.tezkor.courier.di.application

/**
 * Declares an empty, unannotated class with no members or behavior.
 */
class PlaceholderModule
