/*
 * Target image size plus a maximum dimension; DefaultImageSpec takes size from a frame drawable
 * and uses 1200.
 */
package app.image

public interface ImageSpec {

    public val size: android.util.Size

    public val maxDimension: kotlin.Int
}
