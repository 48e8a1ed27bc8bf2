package app.experimental2

/**
 * Extends ApiLevel, so it is also a BaseApiLevel; needs opt-in.
 */
@app.experimental2.OptInMarker
@kotlin.Y_2
@kotlin.internal.b_2
public interface ExperimentalApi : app.experimental2.ApiLevel {

}
