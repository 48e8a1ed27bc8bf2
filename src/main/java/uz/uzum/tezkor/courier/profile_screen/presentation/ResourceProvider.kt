package uz.uzum.tezkor.courier.profile_screen.presentation

/**
 * The string ids the profile screen shows: the five movement types' names (foot, car, bike,
 * scooter, moped, in that order) and the two cash-work labels (can work with cash, cannot).
 */
interface ResourceProvider {
    fun getTitleRes(): Int
    fun getSubtitleRes(): Int
    fun getActionRes(): Int
    fun getIconRes(): Int
    fun getHintRes(): Int
    fun getLabelRes(): Int
    fun getErrorRes(): Int
}
