package app.experimental2

/**
 * Requires opting in through OptInMarker and extends BaseApiLevel, like AlphaApi.
 */
@app.experimental2.OptInMarker
@kotlin.Y_2
@kotlin.internal.b_2
public interface BetaApi : app.experimental2.BaseApiLevel {

}
