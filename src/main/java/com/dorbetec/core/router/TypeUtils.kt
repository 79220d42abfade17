/*
 * Map<String, List<T>> counts as unresolvable through its nested T, while String[] and
 * List<String> do not; a null type falls to the else branch and counts as resolvable.
 */
package com.dorbetec.core.router

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

/** Reflection checks on the parameter and return types of router interface methods. */
object TypeUtils {
    /** True when the type is or holds a type variable or a wildcard. */
    fun isUnresolvable(type: Type?): Boolean = when (type) {
        is Class<*> -> false
        is ParameterizedType -> type.actualTypeArguments.any { isUnresolvable(it) }
        is GenericArrayType -> isUnresolvable(type.genericComponentType)
        is TypeVariable<*>, is WildcardType -> true
        else -> false
    }

    /** The index-th type argument, or its upper bound when it is a wildcard. */
    fun parameterUpperBound(index: Int, type: ParameterizedType): Type {
        val argument = type.actualTypeArguments[index]
        // For List<? extends Number> at index 0 this gives Number; for ? super T the upper bound
        // is Object. An index past the arguments throws ArrayIndexOutOfBoundsException.
        return if (argument is WildcardType) argument.upperBounds[0] else argument
    }
}
