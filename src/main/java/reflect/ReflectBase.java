/*
 * Abstract subclass of a_2 whose override makes g return true.
 */
package reflect;

public abstract class ReflectBase extends a_2 {
    @Override
    public boolean g() {
        return true;
    }
}
