/*
 * Keeps one static anonymous a_3 subclass instance typed with ReflectBase, created at class load;
 * getBase returns that same instance on every call.
 */
package reflect;

public final class TypeTokens {
    private static final kotlin.reflect.jvm.internal.impl.descriptors.a_2.a_3 base = new kotlin.reflect.jvm.internal.impl.descriptors.a_2.a_3<ReflectBase>() {
    };

    public static final kotlin.reflect.jvm.internal.impl.descriptors.a_2.a_3 getBase() {
        return base;
    }
}
