/*
 * ListMarker without a number, used as a bullet item's pending start.
 */
package app.richtext.list

class PlainListMarker : ListMarker
