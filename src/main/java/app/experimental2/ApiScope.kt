/*
 * Opt-in-gated interface whose only content is an empty nested ScopeMarker class.
 */
package app.experimental2

@app.experimental2.OptInMarker
public interface ApiScope {

    public class ScopeMarker {

    }
}
