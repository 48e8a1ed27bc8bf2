package app.experimental2

/**
 * Marked with OptInMarker, so code using this type must opt in.
 */
@app.experimental2.OptInMarker
@kotlin.Y_2
@kotlin.internal.b_2
public interface AlphaApi : app.experimental2.BaseApiLevel {

}
