package com.dorbetec.login.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiState

/**
 * UI state for the user registration screen.
 *
 * This state holds the result of the registration process. A `true` value indicates
 * that the user has been registered successfully.
 *
 * @property registerSuccess A boolean flag indicating if the registration was successful.
 */
data class RegisterUiState(
    val registerSuccess: Boolean,
) : IUiState
