/*
 * Calls the host service's fetchDevice with a body holding the name twice and the width and height
 * texts parsed as integers.
 */
package app.download

import app.profile.dto.UpdateBaseProfileBodyDto
import app.form.TextValue

internal class MeasureSizeJob(
    private val host: ImageRepository,
    private val name: String,
    private val widthText: TextValue,
    private val heightText: TextValue,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        val service = host.service
        // Text that is not a whole number, such as "12px", makes toInt throw
        // NumberFormatException.
        val width = widthText.value.toInt()
        val height = heightText.value.toInt()
        return service.fetchDevice(UpdateBaseProfileBodyDto(name, name, width, height))
    }
}
