/*
 * Callback interface whose single method receives each new state.
 */
package app.state;

public interface StateListener<StateT> {

	/**
	 * The parameter is typed Object rather than StateT, so callers get no type check.
	 */
	void onChanged(Object newState);
}
