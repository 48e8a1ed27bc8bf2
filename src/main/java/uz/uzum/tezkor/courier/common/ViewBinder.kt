/*
 * Declares one method, bind, which takes a binding of the type parameter.
 */
package uz.uzum.tezkor.courier.common

internal interface ViewBinder<Binding> {
    fun bind(binding: Binding)
}
