package kotlin.reflect.jvm.internal.impl.types.checker;

import kotlin.reflect.jvm.internal.impl.descriptors.Z_2;
import kotlin.reflect.jvm.internal.impl.types.a0_2;

/**
 * Interface that adds one method, c, returning Z_2, to a0_2; it is a different type from the l_2
 * that t_2 wraps.
 */
public interface l_2 extends a0_2 {
 Z_2 c();

}
