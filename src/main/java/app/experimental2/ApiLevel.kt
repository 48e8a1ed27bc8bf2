/*
 * Opt-in-gated interface extending BaseApiLevel, which ExperimentalApi and PreviewApi extend in
 * turn.
 */
package app.experimental2

@app.experimental2.OptInMarker
public interface ApiLevel : app.experimental2.BaseApiLevel {

}
