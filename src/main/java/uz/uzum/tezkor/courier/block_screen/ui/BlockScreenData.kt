package uz.uzum.tezkor.courier.block_screen.ui

import kotlinx.parcelize.Parcelize
import uz.uzum.tezkor.courier.block_screen.BlockReason
import uz.uzum.tezkor.courier.common.BottomSheetParcelable

/**
 * Данные для отображения блокирующего экрана, в зависимости от причины блокировки экрана изменяется текст
 * */
@Parcelize
data class BlockScreenData(
    val blockReason: BlockReason
) : BottomSheetParcelable()
