package securestorage

import javax.inject.Inject

/**
 * The secure storage that ActivityComponent exposes (val secureStorage). Nothing reads a member
 * of it yet: the activity graph creates one per activity component.
 */
class SecureStorage @Inject constructor()
