/*
 * Declares an empty, unannotated class with no members or behavior.
 */
package uz.uzum.tezkor.courier.di.application

class AuxiliaryModule
