/*
 * Open, empty ViewModel subclass for view models to extend.
 */
package com.dorbetec.core.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
