/*
 * Wraps whatever the navigation call returned, cast to the caller's type.
 */
package com.dorbetec.core.router

class ARResult<T>(val value: T)
