/*
 * Decides whether a function of a class is available. AllowAllFilter accepts every pair, and
 * AnnotationExclusionFilter looks only at the function's annotations.
 */
package bratalin

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.T_2

interface FunctionFilter {
    fun isFunctionAvailable(classDescriptor:ClassDescriptor, functionDescriptor:T_2):Boolean
    object AllowAllFilter : FunctionFilter{
        override fun isFunctionAvailable(classDescriptor:ClassDescriptor, functionDescriptor:T_2):Boolean = true

    }
    object AnnotationExclusionFilter : FunctionFilter{
        /**
         * Negates N1 on the annotations with the excluded name, so a true result rejects the
         * function.
         */
        override fun isFunctionAvailable(classDescriptor:ClassDescriptor, functionDescriptor:T_2):Boolean=
            !functionDescriptor.annotations.N1(ExcludedAnnotations.getExcludedAnnotationName())

    }
}
