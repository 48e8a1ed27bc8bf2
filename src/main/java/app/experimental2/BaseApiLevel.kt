/*
 * Opt-in-gated root interface, with no members, that AlphaApi, BetaApi and ApiLevel extend.
 */
package app.experimental2

@app.experimental2.OptInMarker
public interface BaseApiLevel {

}
