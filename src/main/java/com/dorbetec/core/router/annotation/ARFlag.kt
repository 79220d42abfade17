package com.dorbetec.core.router.annotation

/**
 * 意图中flag annotation注解
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ARFlag(val flag: Int)
