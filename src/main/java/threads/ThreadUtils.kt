package threads

/**
 * Declares an empty class with no members.
 */
class ThreadUtils
