/*
 * Declares TransitionHelpers, a class with no members, constructor parameters or state.
 */
package app.transition

class TransitionHelpers
