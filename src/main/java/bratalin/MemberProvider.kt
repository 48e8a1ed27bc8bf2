/*
 * Supplies a class's members as untyped collections: by function name, declared, additional, or as
 * member names. EmptyMemberProvider answers every query with an empty list, so callers get no
 * members rather than a null.
 */
package bratalin

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name

interface MemberProvider {
    fun getFunctionsByName(name:Name, classDescriptor:ClassDescriptor):Collection<*>
    fun getDeclaredMembers(classDescriptor:ClassDescriptor):Collection<*>
    fun getAdditionalMembers(classDescriptor:ClassDescriptor):Collection<*>
    fun getMemberNames(classDescriptor:ClassDescriptor):Collection<*>
    /**
     * Ignores its arguments, including the name passed to getFunctionsByName.
     */
    object EmptyMemberProvider : MemberProvider{
        override fun getFunctionsByName(name:Name, classDescriptor:ClassDescriptor):Collection<*> = emptyList<Any?>()
        override fun getDeclaredMembers(classDescriptor:ClassDescriptor):Collection<*> = emptyList<Any?>()
        override fun getAdditionalMembers(classDescriptor:ClassDescriptor):Collection<*> = emptyList<Any?>()
        override fun getMemberNames(classDescriptor:ClassDescriptor):Collection<*> = emptyList<Any?>()
    }
}
