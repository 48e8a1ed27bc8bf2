/*
 * Empty interface that extends BaseApiLevel, and callers must opt in before using it.
 */
package app.experimental2

@app.experimental2.OptInMarker
public interface AlphaApi : app.experimental2.BaseApiLevel {

}
