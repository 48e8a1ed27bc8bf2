/*
 * Opt-in-gated empty interface extending ApiLevel, parallel to ExperimentalApi.
 */
package app.experimental2

@app.experimental2.OptInMarker
public interface PreviewApi : app.experimental2.ApiLevel {

}
