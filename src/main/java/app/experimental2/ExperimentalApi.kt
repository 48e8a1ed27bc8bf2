/*
 * Opt-in-gated empty interface one level below ApiLevel, a sibling of PreviewApi.
 */
package app.experimental2

@app.experimental2.OptInMarker
public interface ExperimentalApi : app.experimental2.ApiLevel {

}
