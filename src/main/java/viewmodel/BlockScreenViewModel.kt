/*
 * Holds the block screen's URL launcher, taken from the router, and its action URL, read from
 * resources once at construction. A content model turns a BlockReason into a title and subtitle
 * from string resources.
 */
package viewmodel

import android.content.Context
import app.blocking.Router
import app.courier.settings.UrlLauncher
import blockscreen.R
import uz.uzum.tezkor.courier.block_screen.BlockReason

/**
 * The block screen's model: the launcher and the URL its action opens, and the texts for each
 * block reason.
 */
class BlockScreenViewModel(context: Context, router: Router) {
    val urlLauncher: UrlLauncher = router.urlLauncher

    val url: String = context.getString(R.string.block_screen_action_url)

    val contentViewModel = BlockScreenContentViewModel(context)
}

class BlockScreenContentViewModel(private val context: Context) {
    /**
     * A when used as an expression must be exhaustive, so any new BlockReason value needs its own
     * branch here before this compiles.
     */
    fun getContent(blockReason: BlockReason): BlockScreenContent = when (blockReason) {
        BlockReason.NO_GOOGLE_SERVICES_ON_DEVICE -> BlockScreenContent(
            title = context.getString(R.string.block_screen_no_google_services_title),
            subtitle = context.getString(R.string.block_screen_no_google_services_subtitle),
        )
    }
}

data class BlockScreenContent(val title: String, val subtitle: String)
