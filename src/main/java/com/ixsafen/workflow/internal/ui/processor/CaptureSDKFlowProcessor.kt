/*
 * Runs a Capture SDK module task by opening the capture screen, waiting for its result event, and
 * turning that result into a task completion or an error. process feeds
 * openCaptureSDKModuleAndWaitForApproval into a switchMap, so each new result replaces any
 * submission still running from an earlier one. Nothing happens until the returned Observable is
 * subscribed.
 */
package com.ixsafen.workflow.internal.ui.processor

import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.javax.inject.Inject
import com.ixsafen.web.capture.sdk.model.CaptureSDKFailed
import com.ixsafen.web.capture.sdk.model.CaptureSDKModuleInfo
import com.ixsafen.web.capture.sdk.model.CaptureSDKResult
import com.ixsafen.web.capture.sdk.model.CaptureSDKSuccess
import com.ixsafen.workflow.internal.ui.CaptureSDKScreen
import com.ixsafen.workflow.internal.ui.model.UIEvent
import com.ixsafen.workflow.internal.ui.model.UIEvent.OnFragmentResult.OnCaptureSDKResult
import com.ixsafen.workflow.internal.utils.backToWorkflowRoot
import com.ixsafen.workflow.internal.workflow.InteractiveTask
import com.ixsafen.workflow.internal.workflow.SubmitTaskCompletionUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

internal class CaptureSDKFlowProcessor @Inject constructor(
    private val navigator: Navigator,
    private val submitTaskCompletionUseCase: SubmitTaskCompletionUseCase,
) {

    /**
     * Emits Unit once the custom completion has been submitted after a successful result; a failed
     * result closes the screen and ends the stream with an error.
     */
    fun process(
        captureSDKModuleTask: InteractiveTask.CaptureSDKModule,
        uiEventObservable: Observable<UIEvent>,
    ): Observable<Unit> {
        return openCaptureSDKModuleAndWaitForApproval(uiEventObservable, captureSDKModuleTask).switchMap { captureSDKResult ->
            if (captureSDKResult is CaptureSDKSuccess) {
                // Returning to the workflow root is tied to subscription, so it happens before the
                // completion request runs, not after it succeeds.
                submitTaskCompletionUseCase
                    .executeCustom(captureSDKModuleTask, captureSDKResult.body)
                    .doOnSubscribe { navigator.backToWorkflowRoot() }
                    .andThen(Observable.just(Unit))
            } else {
                navigator.exitCurrentScreen()
                // Any result that is not a success is handled as CaptureSDKFailed, and its body is
                // wrapped in the Throwable sent downstream.
                Observable.error(Throwable((captureSDKResult as CaptureSDKFailed).body))
            }
        }
    }

    private fun openCaptureSDKModuleAndWaitForApproval(
        uiEvents: Observable<UIEvent>,
        captureSDKModuleTask: InteractiveTask.CaptureSDKModule,
    ): Observable<CaptureSDKResult> {
        // fromAction delays navigation until subscription, and andThen subscribes to uiEvents only
        // after navigation has run; only OnCaptureSDKResult events pass, mapped to their result.
        return Completable.fromAction {
            navigator.navigateTo(
                CaptureSDKScreen(
                    captureSDKModuleInfo = CaptureSDKModuleInfo(
                        captureSDKModuleTask.moduleConfig,
                        captureSDKModuleTask.moduleInput,
                    ),
                    shouldAddToBackStack = false,
                ),
            )
        }.andThen(
            uiEvents
                .filter { it is OnCaptureSDKResult }
                .cast(OnCaptureSDKResult::class.java)
                .map { it.captureSDKResult },
        )
    }
}
