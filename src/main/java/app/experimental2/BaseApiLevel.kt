package app.experimental2

/**
 * Common supertype of AlphaApi, BetaApi and ApiLevel; use needs opt-in.
 */
@app.experimental2.OptInMarker
@kotlin.Y_2
@kotlin.internal.b_2
public interface BaseApiLevel {

}
