/*
 * Wraps a picture URI string as its own type with a readable toString.
 */
package app.geo

@JvmInline
value class PictureUri(
    val pictureUriString: String,
) {
    override fun toString(): String {
        return "PictureUri(pictureUriString=$pictureUriString)"
    }
}
