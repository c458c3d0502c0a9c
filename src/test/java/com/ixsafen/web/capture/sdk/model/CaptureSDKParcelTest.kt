/*
 * Checks that module info, a success and a failure each survive a round trip through a Bundle
 * written to and read back from one Parcel under Robolectric.
 */
package com.ixsafen.web.capture.sdk.model

import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CaptureSDKParcelTest {

    @Test
    fun moduleInfoAndResultsCrossAParcel() {
        val info = CaptureSDKModuleInfo(config = "config", input = "input")
        val success = CaptureSDKSuccess("{}")
        val failed = CaptureSDKFailed("cancelled")
        val parcel = Parcel.obtain()
        Bundle().apply {
            putParcelable("info", info)
            putParcelable("success", success)
            putParcelable("failed", failed)
        }.writeToParcel(parcel, 0)
        // Rewinds to the start so readBundle reads what writeToParcel just wrote.
        parcel.setDataPosition(0)
        val bundle = parcel.readBundle(javaClass.classLoader)!!

        assertEquals(info, bundle.getParcelable("info", CaptureSDKModuleInfo::class.java))
        // Reading as the CaptureSDKResult interface relies on the stored class name to rebuild the
        // concrete type.
        assertEquals(success, bundle.getParcelable("success", CaptureSDKResult::class.java))
        assertEquals(failed, bundle.getParcelable("failed", CaptureSDKResult::class.java))
    }
}
