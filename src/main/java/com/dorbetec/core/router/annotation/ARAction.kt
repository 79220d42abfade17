package com.dorbetec.core.router.annotation

/**
 * 意图中动作annotation注解
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ARAction(val action: String)
