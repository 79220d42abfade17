/*
 * Pairs an extras key with its value; a null value is later skipped.
 */
package com.dorbetec.core.router

data class ARParameter(val key:String,val value:Any?)
