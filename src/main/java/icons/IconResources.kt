package icons

/** Drawables the sample compositions show. */
object IconResources {
    object Drawable {
        val sampleIcon = R.drawable.ic_info
    }
}
