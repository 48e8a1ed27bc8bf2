/*
 * An empty class with no members; only its default constructor exists.
 */
package uz.uzum.tezkor.common.ui

class UiUtils
