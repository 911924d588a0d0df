package app.profile5;

/**
 * Common supertype for the events the other-user profile screen sends to its view model.
 */
public abstract class ProfileEvent {
}
