/*
 * Pending list-item marker storing the number later drawn as "n.".
 */
package app.richtext.list

class NumberedMarker(val number: Int) : ListMarker
