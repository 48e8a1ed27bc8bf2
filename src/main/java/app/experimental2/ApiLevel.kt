package app.experimental2

/**
 * Sits between BaseApiLevel and the ExperimentalApi and PreviewApi levels.
 */
@app.experimental2.OptInMarker
@kotlin.Y_2
@kotlin.internal.b_2
public interface ApiLevel : app.experimental2.BaseApiLevel {

}
