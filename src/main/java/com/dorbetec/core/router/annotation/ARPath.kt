package com.dorbetec.core.router.annotation

/**
 * 为方法添加路径的注解
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ARPath(val path: String)
