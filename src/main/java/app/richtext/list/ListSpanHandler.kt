/*
 * insertMark records where an item starts; applyIndentation later styles it.
 */
package app.richtext.list

import android.text.Editable

interface ListSpanHandler {
    fun applyIndentation(text: Editable, indentation: Int)
    fun insertMark(text: Editable)
}
