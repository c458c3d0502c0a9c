/*
 * Checks that collectNonNull hands only non-null values to its block.
 */
package com.ixsafen.web.capture.sdk.utils

import kotlinx.coroutines.CoroutineStart.UNDISPATCHED
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CaptureSDKExtTest {

    @Test
    fun collectNonNullSkipsNulls() = runBlocking {
        // Replay 4 buffers all four emissions, so the late collector still receives them.
        val flow = MutableSharedFlow<String?>(replay = 4)
        listOf("a", null, "b", null).forEach { flow.emit(it) }
        val collected = mutableListOf<String>()

        // UNDISPATCHED collects the replay before launch returns; cancel then ends the wait for
        // more.
        launch(start = UNDISPATCHED) { flow.collectNonNull { collected += it } }.cancel()

        assertEquals(listOf("a", "b"), collected)
    }
}
