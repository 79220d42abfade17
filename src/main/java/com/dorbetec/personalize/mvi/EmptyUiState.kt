/*
 * A stateless singleton usable wherever an ISingleUiState is expected.
 */
package com.dorbetec.personalize.mvi

object EmptyUiState : ISingleUiState
