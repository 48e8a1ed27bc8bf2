/*
 * Declares one suspending refresh() call with no arguments and no result.
 */
package app.push.di

public interface PushMessagesSyncer {
    public suspend fun refresh()
}
