package com.ixsafen.workflow.internal.utils

import com.ixsafen.android.sdk.capture.internal.navigation.Navigator

/** Leaves every screen above the first, the workflow's root. */
internal fun Navigator.backToWorkflowRoot() {
    while (screens.size > 1) exitCurrentScreen()
}
