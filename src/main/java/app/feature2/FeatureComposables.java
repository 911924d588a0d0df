/*
 * Holds one ComposableLambdaImpl that wraps ContentLambdas.cancelLambda with a fixed integer key
 * and tracking off, created once as a static.
 */
package app.feature2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Обёртка композируемой лямбды кнопки отмены. */
public abstract class FeatureComposables {
    public static final ComposableLambdaImpl CONTENT = new ComposableLambdaImpl(1520060899, false, app.gallery3.ContentLambdas.cancelLambda);
}
