/*
 * Callback that a parent fragment implements to receive the id of the tapped code.
 */
package uz.uzum.tezkor.codes.presentation

interface OnCodeClickListener {
    fun onCodeClick(id: String)
}
