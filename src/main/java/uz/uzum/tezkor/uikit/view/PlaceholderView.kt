/*
 * An empty class with no members, constructor arguments or supertype.
 */
package uz.uzum.tezkor.uikit.view

class PlaceholderView
