/*
 * Lets a type computed for a class id be replaced; IdentityTypeEnhancer returns the computed type
 * unchanged and ignores the class id.
 */
package bratalin

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.types.J_2

interface TypeEnhancer {
    fun transformType(classId:ClassId, computedType:J_2):J_2
    object IdentityTypeEnhancer : TypeEnhancer{
        override fun transformType(classId:ClassId,computedType:J_2):J_2 = computedType
    }
}
