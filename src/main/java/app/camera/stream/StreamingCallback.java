/*
 * Adapter that serves as both steps of a future chain: apply starts streaming through the
 * controller's camera control and returns its future, and transform then marks the stream state as
 * STREAMING and returns null.
 */
package app.camera.stream;

import app.concurrent.FutureResult;
import app.functional.Transform;
import app.futures.AsyncTransform;

public final class StreamingCallback implements AsyncTransform, Transform {
    public final PreviewStreamStateObserver controller;

    public StreamingCallback(PreviewStreamStateObserver controller) {
        this.controller = controller;
    }

    // Marks the preview stream as streaming once the start request has completed
    @Override
    public Object transform(Object argument) {
        controller.updateStreamState(StreamState.STREAMING);
        return null;
    }

    @Override
    public FutureResult apply(Object argument) {
        // Throws ClassCastException if cameraControl is not a CameraControl.
        return ((CameraControl) controller.cameraControl).startStreaming();
    }
}
