/*
 * Parses a router interface method once through reflection and holds the result for repeated
 * calls. Builder reads the ARCall<T> return type, the ARPath, ARFlag and ARAction method
 * annotations, and one NamedParamHandler per ARParam-annotated parameter; build then hands these
 * fields to the private ARMethod constructor. On each call, bindArguments replaces arguments with
 * a new list and lets each handler append its ARParameter. ARCallImpl then reads that list to fill
 * the Postcard.
 */
package com.dorbetec.core.router

import android.text.TextUtils
import com.dorbetec.core.router.annotation.ARAction
import com.dorbetec.core.router.annotation.ARFlag
import com.dorbetec.core.router.annotation.ARParam
import com.dorbetec.core.router.annotation.ARPath
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ARMethod private constructor(builder: Builder){
    val path = builder.path
    var action = builder.action
    var flag = builder.flag
    private var responseType = builder.responseType

    private val params = builder.params
    /**
     * The list is replaced, not cleared, on each bind, so a list already taken by an earlier call
     * stays unchanged.
     */
    var arguments = mutableListOf<ARParameter>()


    fun bindArguments(args: Array<out Any>){
        // Each handler is matched to an argument by position, so the two counts must agree.
        if (args.size != params.size)
            throw IllegalArgumentException("Argument count (" + args.size + ") doesn't match expected count (" + params.size + ")")
        arguments = ArrayList<ARParameter>()
        params.forEachIndexed { index, paramHandler ->
            paramHandler.bind(this,args[index])
        }
    }



    class Builder(val method: Method){
        var path:String? = null
        var action:String? = null
        var flag = 0
        var responseType:Type? = null
        val params = mutableListOf<ParamHandler>()

        private var annotations:Array<Annotation> = method.annotations
        private var parameterAnnotations : Array<Array<Annotation>> = method.parameterAnnotations
        private var parameterTypes :Array<Type> = method.genericParameterTypes

        /**
         * The return type is checked first, then the path, so a method without a non-empty ARPath
         * fails before its parameters are examined.
         */
        fun build(): ARMethod{
            parseReturnType()
            annotations.forEach {
                parseMethodAnnotation(it)
            }
            if (path.isNullOrEmpty()){
                throw newException("%s miss URL",method.name)
            }
            // A parameter without ARParam adds no handler, which leaves params shorter than the
            // argument list, so bindArguments throws on the first call.
            parameterAnnotations.forEachIndexed { index, annotations ->
                val type = parameterTypes[index]
                if (TypeUtils.isUnresolvable(type)){
                    throw parameterException(index,"Parameter type must not include a type variable or wildcard: %s", type)
                }
                parseParameterAnnotations(index,annotations)
            }
            return ARMethod(this)
        }

        /**
         * For example, the format "%s miss URL" with name open on interface Svc gives "open miss
         * URL for method Svc.open".
         */
        private fun newException(s: String, vararg objects: Any?): RuntimeException {
            return IllegalArgumentException(
                String.format(s, *objects).toString() + " for method "
                        + method.declaringClass.simpleName + "." + method.name, null)
        }

        private fun parameterException(index: Int, s: String, vararg objects: Any?): RuntimeException {
            // The index is zero-based, so parameter 0 is reported as #1.
            return newException("$s (parameter #${index+1})",*objects)
        }


        private fun parseMethodAnnotation(annotation: Annotation){
            when(annotation){
                is ARPath -> path = annotation.path
                is ARFlag -> flag = annotation.flag
                is ARAction -> action = annotation.action
            }
        }

        private fun parseParameterAnnotations(index: Int,annotations:Array<Annotation>){
            annotations.forEach {
                when(it){
                    is ARParam -> {
                        if (TextUtils.isEmpty(it.name)){
                            throw parameterException(index, "@Param annotation must supply a name");
                        }
                        params.add(ParamHandler.NamedParamHandler(it.name))
                    }
                }
            }
        }


        /**
         * responseType 为这个方法真正的返回值类型（即泛型类型的参数）
         */
        private fun parseReturnType(){
            if (method.returnType != ARCall::class.java){
                throw newException("Service methods must return ARCall<T>.")
            }
            val returnType = method.genericReturnType
            // A raw ARCall is not parameterized, so responseType stays null.
            if (returnType is ParameterizedType){
                responseType = TypeUtils.parameterUpperBound(0, returnType)
            }
        }
    }
}
