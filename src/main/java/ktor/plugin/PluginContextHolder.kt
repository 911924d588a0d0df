/*
 * Wraps a receive-pipeline context so that handlers can proceed with a response.
 */
package ktor.plugin

import app.network.HttpResponse
import io.ktor.util.pipeline.PipelineContext

class PluginContextHolder(val context: PipelineContext<HttpResponse, Unit>)
