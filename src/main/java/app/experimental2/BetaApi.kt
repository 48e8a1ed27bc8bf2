/*
 * Opt-in-gated empty interface extending BaseApiLevel, beside AlphaApi and ApiLevel.
 */
package app.experimental2

@app.experimental2.OptInMarker
public interface BetaApi : app.experimental2.BaseApiLevel {

}
