package uz.uzum.tezkor.courier.ui

/** Resource ids of the shared courier UI that list items read. */
object UiResources {
    object Colors {
        @JvmField val ripple = R.color.ripple
    }
}
