/*
 * Receives a rendering update as a lambda applied with T as its receiver.
 */
package app.res

interface RenderingUpdateListener<T> {

    fun onRenderingUpdate(renderingUpdate: (T.() -> Unit))
}
