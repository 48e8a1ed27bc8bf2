/*
 * Declares the queries and conversions a type checker runs over the type marker interfaces of
 * Kotlin reflection's internal type model, and it also extends Comparator. The methods fall into
 * groups: yes-or-no tests (nullability, flexibility, captured, stub, error, intersection, inline),
 * nullable as- conversions, bound and argument accessors, and constructor-level queries such as
 * parameters, supertypes and equality. Many take or return Decoder rather than KotlinTypeMarker.
 * Values therefore pass between SimpleTypeMarker, Decoder and the flexible and captured markers
 * through these calls.
 */
package app.callbacks

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

interface TypeSystemContext : Comparator {
    fun isStubType(type: KotlinTypeMarker): Boolean

    /**
     * The result is nullable, so callers must handle a null Decoder.
     */
    fun captureFromArguments(type: Decoder, status: CaptureStatus): Decoder?

    fun withSimpleNullability(type: SimpleTypeMarker, newNullability: Boolean): SimpleTypeMarker?

    fun asArgumentList(type: Decoder): TypeArgumentListMarker?

    fun supertypes(type: Decoder): Collection<Decoder>

    /**
     * Returns SimpleTypeMarker?, while makeNullable returns a non-null Decoder, so the two differ
     * in both nullability and result type.
     */
    fun makeDefinitelyNotNull(type: SimpleTypeMarker): SimpleTypeMarker?

    fun lowerBoundIfFlexible(type: SimpleTypeMarker): Decoder

    /**
     * asCapturedType, asSimpleType, asFlexibleType and asObserver all return nullable results, so
     * each caller needs a null branch.
     */
    fun asCapturedType(type: Decoder): CapturedTypeMarker?

    fun captureStatus(type: KotlinTypeMarker): CaptureStatus

    /**
     * Counts arguments on a SimpleTypeMarker, yet getArgument reads by index from a Decoder and
     * getArgumentOrNull from a SimpleTypeMarker, so indexed access is split across marker kinds.
     */
    fun argumentsCount(type: SimpleTypeMarker): Int

    fun isMarkedNullable(type: SimpleTypeMarker): Boolean

    fun getArgument(type: Decoder, index: Int): TypeArgumentMarker

    fun isIntersection(type: Decoder): Boolean

    fun isStarProjection(type: SimpleTypeMarker): Boolean

    fun toTypeParameter(parameter: Listener): TypeParameterMarker?

    fun isStarArgument(argument: TypeArgumentMarker): Boolean

    fun isDynamic(type: Decoder): Boolean

    fun asTypeArgument(type: SimpleTypeMarker): TypeArgumentMarker

    fun isParameterOf(parameter: TypeParameterMarker, type: TypeConstructorMarker): Boolean

    fun isNothing(type: SimpleTypeMarker): Boolean

    fun parameters(constructor: TypeConstructorMarker): List<TypeParameterMarker>

    fun isInlineClass(type: SimpleTypeMarker): Boolean

    fun isInnerClass(constructor: TypeConstructorMarker): Boolean

    fun flexibleProvider(type: FlexibleTypeMarker): ProvideDelegateFunction?

    fun parametersCount(constructor: TypeConstructorMarker): Int

    fun isNotNullTypeParameter(type: SimpleTypeMarker): Boolean

    fun lowerCapturedPolicy(type: Decoder): TypeCheckerState.LowerCapturedTypePolicy

    fun isClassTypeConstructor(constructor: TypeConstructorMarker): Boolean

    /**
     * This is the non-null counterpart of withSimpleNullability, which works on SimpleTypeMarker
     * and may return null.
     */
    fun withNullability(type: Decoder, nullable: Boolean): Decoder

    fun isIntersectionConstructor(constructor: TypeConstructorMarker): Boolean

    /**
     * lowerBound, upperBound and getBounds each take a FlexibleTypeMarker, while
     * lowerBoundIfFlexible and upperBoundIfFlexible take a SimpleTypeMarker instead.
     */
    fun lowerBound(type: FlexibleTypeMarker): Decoder

    fun supertypesOf(constructor: TypeConstructorMarker): Collection<TypeConstructorMarker>

    fun upperBound(type: FlexibleTypeMarker): Decoder

    fun upperBoundIfFlexible(type: SimpleTypeMarker): Decoder

    fun getArguments(type: SimpleTypeMarker): List<TypeArgumentMarker>

    fun isNullableType(type: Decoder): Boolean

    fun isDenotable(constructor: TypeConstructorMarker): Boolean

    fun asKotlinType(type: Decoder): KotlinTypeMarker

    fun isErrorType(type: SimpleTypeMarker): Boolean

    fun typeConstructor(type: Decoder): TypeConstructorMarker?

    fun getVariance(parameter: TypeParameterMarker): TypeVariance

    fun isTypeParameterConstructor(constructor: TypeConstructorMarker): Boolean

    fun isFlexible(type: Decoder): Boolean

    fun lowerType(type: CapturedTypeMarker): Decoder?

    fun isRawType(type: KotlinTypeMarker): Boolean

    fun isIntegerLiteralConstructor(constructor: TypeConstructorMarker): Boolean

    fun isSingleClassifierType(type: Decoder): Boolean

    /**
     * Pairs with parametersCount, in the same way that getArgumentOf pairs with argumentsCountOf
     * for a TypeArgumentListMarker.
     */
    fun getParameter(constructor: TypeConstructorMarker, index: Int): TypeParameterMarker

    fun getTypeParameterClassifier(constructor: TypeConstructorMarker): TypeParameterMarker?

    fun areEqualTypeConstructors(constructor1: TypeConstructorMarker, constructor2: TypeConstructorMarker): Boolean

    fun getArgumentOf(list: TypeArgumentListMarker, index: Int): TypeArgumentMarker

    fun isDefinitelyNotNullType(type: SimpleTypeMarker): Boolean

    /**
     * This overload is for arguments; the other getVariance takes a TypeParameterMarker, so the
     * argument's static type picks which one runs.
     */
    fun getVariance(argument: TypeArgumentMarker): TypeVariance

    fun getArgumentOrNull(type: SimpleTypeMarker, index: Int): TypeArgumentMarker?

    fun typeConstructorOf(type: SimpleTypeMarker): TypeConstructorMarker

    fun isStubTypeForBuilderInference(type: SimpleTypeMarker): Boolean

    /**
     * Turns a whole list of SimpleTypeMarker into one non-null SimpleTypeMarker.
     */
    fun intersectTypes(types: List<SimpleTypeMarker>): SimpleTypeMarker

    fun findSupertypes(type: Decoder, constructor: TypeConstructorMarker): List<SimpleTypeMarker>

    fun makeNullable(type: SimpleTypeMarker): Decoder

    fun isCapturedType(type: SimpleTypeMarker): Boolean

    fun getType(argument: TypeArgumentMarker): SimpleTypeMarker

    /**
     * Returns a List of Decoder, so a single type parameter can report several upper bounds.
     */
    fun getUpperBounds(parameter: TypeParameterMarker): List<Decoder>

    fun getBounds(type: FlexibleTypeMarker): FlexibleTypeBounds

    /**
     * The result is nullable, so callers must handle a null Decoder.
     */
    fun unwrapDefinitelyNotNull(type: Decoder): Decoder?

    fun asSimpleType(type: KotlinTypeMarker): SimpleTypeMarker?

    fun isNotNullable(type: Decoder): Boolean

    fun isDefinitelyNotNullable(type: Decoder): Boolean

    fun isDynamicConstructor(constructor: TypeConstructorMarker): Boolean

    fun asObserver(type: KotlinTypeMarker): Observer?

    fun asFlexibleType(type: SimpleTypeMarker): FlexibleTypeMarker?

    fun argumentsCountOf(list: TypeArgumentListMarker): Int

    /**
     * Accepts the Observer kind that asObserver returns, once the caller has ruled out its null
     * case.
     */
    fun getTypeArgument(observer: Observer): TypeArgumentMarker

    fun isTypeVariable(type: SimpleTypeMarker): Boolean
}
