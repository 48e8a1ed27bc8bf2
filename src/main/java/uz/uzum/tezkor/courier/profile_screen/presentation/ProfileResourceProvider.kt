/*
 * Implements ResourceProvider with fixed string resource IDs from the profile module's R class,
 * one per slot; the getters return IDs only, so turning them into text is left to the caller.
 */
package uz.uzum.tezkor.courier.profile_screen.presentation

import android.content.Context
import profile.R

class ProfileResourceProvider(
    private val context: Context,
) : ResourceProvider {

    override fun getTitleRes(): Int {
        return R.string.title
    }

    override fun getSubtitleRes(): Int {
        return R.string.subtitle
    }

    override fun getActionRes(): Int {
        return R.string.action
    }

    override fun getIconRes(): Int {
        return R.string.icon
    }

    override fun getHintRes(): Int {
        return R.string.hint
    }

    override fun getLabelRes(): Int {
        return R.string.label
    }

    override fun getErrorRes(): Int {
        return R.string.error
    }
}
