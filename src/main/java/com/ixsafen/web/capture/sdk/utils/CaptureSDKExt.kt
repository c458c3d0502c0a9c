/*
 * Collects a shared flow of nullable values and passes only the non-null ones to action.
 */
package com.ixsafen.web.capture.sdk.utils

import kotlinx.coroutines.flow.SharedFlow

public suspend fun <T : Any?> SharedFlow<T?>.collectNonNull(
    action: suspend (value: T) -> Unit,
): Unit = collect { value -> if (value != null) action(value) }
