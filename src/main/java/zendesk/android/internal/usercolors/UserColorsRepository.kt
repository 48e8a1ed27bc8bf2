/*
 * Reads and writes stored light and dark user colors through the storage it is given.
 */
package zendesk.android.internal.usercolors

import model.UserColors

internal class UserColorsRepository(
    private val storage: UserColorsStorage,
) {
    /**
     * Returns whatever the storage holds, which may be null.
     */
    suspend fun load(): UserColorPersistence? {
        return storage.load()
    }

    /**
     * Either side may be null; when only one is null, it is stored as null next to the other side.
     */
    suspend fun save(
        userLightColors: UserColors?,
        userDarkColors: UserColors?,
    ) {
        // Both sides null means nothing is left to keep, so stored colors are removed rather than
        // saved as an empty pair.
        if (userLightColors == null && userDarkColors == null) {
            clear()
        } else {
            val userColorPersistence = UserColorPersistence(
                userLightColorPersistence = userLightColors.toPersistence(),
                userDarkColorPersistence = userDarkColors.toPersistence(),
            )
            storage.save(userColorPersistence)
        }
    }

    private suspend fun clear() {
        storage.clear()
    }
}
