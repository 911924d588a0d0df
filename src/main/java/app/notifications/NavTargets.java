/*
 * Holds three composable content lambdas as static fields, so each wrapper is created once when
 * the class loads and reused by every caller.
 */
package app.notifications;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class NavTargets {
    public static final ComposableLambdaImpl primaryItem = new ComposableLambdaImpl(-1643632767, false, ListItemContent.INSTANCE);
    public static final ComposableLambdaImpl secondaryItem = new ComposableLambdaImpl(-989899878, false, PageContent.Content);
    public static final ComposableLambdaImpl tertiaryItem = new ComposableLambdaImpl(15299536, false, PageContent.Spacer);
}
