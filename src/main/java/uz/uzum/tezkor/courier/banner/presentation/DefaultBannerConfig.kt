/*
 * Supplies banner display settings: a 20 dp corner radius converted to pixels through the context,
 * and a 200 ms animation duration.
 */
package uz.uzum.tezkor.courier.banner.presentation

import android.content.Context
import java.time.Duration
import ui.util.dpToPx

class DefaultBannerConfig(
    private val context: Context
) : BannerConfig {

    fun getCornerRadius() = context.dpToPx(20f)

    fun getAnimationDuration(): Duration = Duration.ofMillis(200)

}
