/*
 * Declares an empty singleton object with no members.
 */
package app.counter

public object Defaults
