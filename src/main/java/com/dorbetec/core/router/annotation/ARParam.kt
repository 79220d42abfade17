package com.dorbetec.core.router.annotation

/**
 * 意图参数名annotation注解
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class ARParam(val name: String)
