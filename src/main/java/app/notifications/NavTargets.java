package app.notifications;

import app.compose.ComposeScope;

/**
 * Three shared scopes, each pairing a fixed integer key with its content, created once at class
 * load.
 */
public abstract class NavTargets {
    public static final ComposeScope primaryItem = new ComposeScope(-1643632767, ListItemContent.INSTANCE, false);
    public static final ComposeScope secondaryItem = new ComposeScope(-989899878, PageContent.Content, false);
    public static final ComposeScope tertiaryItem = new ComposeScope(15299536, PageContent.Spacer, false);
}
