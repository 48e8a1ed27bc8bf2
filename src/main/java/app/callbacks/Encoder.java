/*
 * Makes Encoder a subtype of TypeSystemContext that declares no members of its own.
 */
package app.callbacks;

public interface Encoder extends TypeSystemContext {

}
