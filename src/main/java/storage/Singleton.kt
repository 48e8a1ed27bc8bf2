/*
 * Member-less singleton object whose single instance holds no state.
 */
package storage

object Singleton
