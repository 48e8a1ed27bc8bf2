/*
 * Generic interface whose only member is a nested empty class that does not use T.
 */
package app.annotation.serial

interface TypeHolder<T> {
    class Placeholder
}
