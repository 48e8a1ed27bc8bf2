package uz.uzum.tezkor.courier.block_screen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Причина отображения блокирующего окна
 * */
@Parcelize
enum class BlockReason : Parcelable {

    /**
     * На устройстве отсутствуют Google-сервисы
     * */
    NO_GOOGLE_SERVICES_ON_DEVICE
}
