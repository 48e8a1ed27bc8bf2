/*
 * Hosts bind the screen's image into a view from a coroutine, since binding suspends.
 */
package uz.uzum.tezkor.courier.orders.returntostartpoint

import androidx.appcompat.widget.AppCompatImageView

/**
 * Binds image to ImageView
 */
interface ReturnToStartPointImageBinder {
    suspend fun bindImage(imageView: AppCompatImageView)
}
