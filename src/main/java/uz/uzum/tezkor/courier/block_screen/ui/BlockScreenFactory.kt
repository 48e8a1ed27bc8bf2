/*
 * Creates a BlockScreenFragment and gives it screen data wrapping the given block reason before
 * returning it.
 */
package uz.uzum.tezkor.courier.block_screen.ui

import androidx.fragment.app.Fragment
import uz.uzum.tezkor.courier.block_screen.BlockReason

fun newInstance(blockReason: BlockReason): Fragment {
    val fragment = BlockScreenFragment()
    fragment.setScreenData(BlockScreenData(blockReason))
    return fragment
}
