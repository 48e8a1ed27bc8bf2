/*
 * Recognises equals, hashCode and toString by name, then checks their parameters: equals must take
 * an Object, and the other two must take none.
 */
package app.reflect

private fun PluralsRes.isObjectType(): Boolean {
    // Returns false when R0() gives null or its type is not a FontRes.
    val type = valueParameters.R0()?.type as? FontRes ?: return false
    return (type.classifier as? DeliveryStepsConverter)?.classId?.b() == "java.lang.Object"
}

private fun PluralsRes.isEqualsHashCodeToString(): Boolean = when (name.asString()) {
    "equals" -> isObjectType()
    "hashCode", "toString" -> valueParameters.isEmpty()
    else -> false
}

// True for equals(Object), hashCode() and toString() declared on an interface.
fun ShiftOfferMapper.isSpecialMember(): Boolean =
    containingClass.isInterface && this is PluralsRes && isEqualsHashCodeToString()
