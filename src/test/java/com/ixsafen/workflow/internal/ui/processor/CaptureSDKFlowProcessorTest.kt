/*
 * Drives CaptureSDKFlowProcessor with a real Navigator and a SubmitTaskCompletionUseCase aimed at
 * a local HTTP server that records each POST path and body. Each test starts process on a capture
 * task, may send a result through uiEvents, and then checks the emitted value or error, the posts
 * and the back stack.
 */
package com.ixsafen.workflow.internal.ui.processor

import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.internal.navigation.Screen
import com.ixsafen.web.capture.sdk.model.CaptureSDKFailed
import com.ixsafen.web.capture.sdk.model.CaptureSDKModuleInfo
import com.ixsafen.web.capture.sdk.model.CaptureSDKResult
import com.ixsafen.web.capture.sdk.model.CaptureSDKSuccess
import com.ixsafen.workflow.internal.ui.CaptureSDKScreen
import com.ixsafen.workflow.internal.ui.model.UIEvent
import com.ixsafen.workflow.internal.ui.model.UIEvent.OnFragmentResult.OnCaptureSDKResult
import com.ixsafen.workflow.internal.workflow.InteractiveTask
import com.ixsafen.workflow.internal.workflow.SubmitTaskCompletionUseCase
import com.sun.net.httpserver.HttpServer
import io.reactivex.rxjava3.subjects.PublishSubject
import java.io.IOException
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class CaptureSDKFlowProcessorTest {

    private object Root : Screen

    /**
     * Filled on the server's handler thread and read on the test thread, hence a copy-on-write
     * list.
     */
    private val posts = CopyOnWriteArrayList<Pair<String, String>>()
    private var status = 200
    /**
     * Port 0 picks a free port; the handler answers with status and no body (length -1), then
     * closes the exchange.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") {
            posts += it.requestURI.path to it.requestBody.readBytes().decodeToString()
            it.sendResponseHeaders(status, -1)
            it.close()
        }
        start()
    }
    /**
     * Root is the bottom screen that the tests expect to remain once the capture screen is gone.
     */
    private val navigator = Navigator().apply { navigateTo(Root) }
    private val processor =
        CaptureSDKFlowProcessor(navigator, SubmitTaskCompletionUseCase("http://127.0.0.1:${server.address.port}"))
    private val uiEvents = PublishSubject.create<UIEvent>()

    @After
    fun stopServer() = server.stop(0)

    private fun process() = processor.process(InteractiveTask.CaptureSDKModule("t1", "cfg", "in"), uiEvents).test()

    /**
     * Subscribes first and then emits, since PublishSubject does not replay events to later
     * subscribers.
     */
    private fun processUntil(result: CaptureSDKResult) = process().also { uiEvents.onNext(OnCaptureSDKResult(result)) }

    @Test
    fun captureScreenIsShownAndDroppedOnceAnotherIs() {
        process()
        assertEquals(listOf(Root, CaptureSDKScreen(CaptureSDKModuleInfo("cfg", "in"), false)), navigator.screens)

        navigator.navigateTo(Root)
        // Showing Root over the capture screen drops that screen because it is not kept on the
        // back stack.
        assertEquals(listOf(Root, Root), navigator.screens)
    }

    @Test
    fun successIsSubmittedAndReturnsToRoot() {
        processUntil(CaptureSDKSuccess("""{"doc":"id"}""")).assertValue(Unit)

        // The custom body arrives nested under data.
        assertEquals(listOf("/tasks/t1/complete" to """{"data":{"doc":"id"}}"""), posts)
        assertEquals(listOf(Root), navigator.screens)
    }

    @Test
    fun failureLeavesScreenAndErrors() {
        processUntil(CaptureSDKFailed("denied")).assertError { it.message == "denied" }

        assertEquals(listOf(Root), navigator.screens)
        assertEquals(0, posts.size)
    }

    @Test
    fun refusedOrNonJsonSubmissionErrors() {
        status = 500
        processUntil(CaptureSDKSuccess("{}")).assertError(IOException::class.java)
        processUntil(CaptureSDKSuccess("[]")).assertError(IllegalArgumentException::class.java)
        // Only the 500 request reaches the server; the "[]" body fails parsing before any
        // connection opens.
        assertEquals(1, posts.size)
    }
}
