/*
 * Posts a task's completion body as JSON to baseUrl/tasks/{id}/complete; the returned Completable
 * does this work only when subscribed.
 */
package com.ixsafen.workflow.internal.workflow

import com.ixsafen.javax.inject.Inject
import com.ixsafen.workflow.internal.network.CompleteTaskRequestCustomBody
import io.reactivex.rxjava3.core.Completable
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

/** Posts task completions to the workflow server at baseUrl. */
internal class SubmitTaskCompletionUseCase @Inject constructor(
    private val baseUrl: String,
) {

    fun executeCustom(task: InteractiveTask, body: String): Completable = Completable.fromAction {
        // Parsing runs before any connection opens, so a body that is not a JSON object, such as
        // "[]", throws IllegalArgumentException without sending a request.
        val request = CompleteTaskRequestCustomBody(Json.parseToJsonElement(body).jsonObject)
        val connection = URL("$baseUrl/tasks/${task.id}/complete").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(Json.encodeToString(request).toByteArray()) }
        // Reading responseCode sends the request; any status outside 2xx, such as 500, errors the
        // Completable with IOException.
        if (connection.responseCode !in 200..299) throw IOException("HTTP ${connection.responseCode}")
    }
}
