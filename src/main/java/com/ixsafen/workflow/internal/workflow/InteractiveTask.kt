/*
 * A workflow task that needs the user; the capture module variant carries its id, config and input
 * strings.
 */
package com.ixsafen.workflow.internal.workflow

internal sealed class InteractiveTask {

    abstract val id: String

    data class CaptureSDKModule(
        override val id: String,
        val moduleConfig: String,
        val moduleInput: String,
    ) : InteractiveTask()
}
