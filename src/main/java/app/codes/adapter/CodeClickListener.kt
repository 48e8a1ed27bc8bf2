/*
 * Callback that receives the id of the code item the user tapped.
 */
package app.codes.adapter

interface CodeClickListener {
    fun onCodeClick(id: String)
}
