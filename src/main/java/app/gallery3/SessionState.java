package app.gallery3;

/**
 * Base type of the events the photo gallery view model takes in onEvent; declares no members.
 */
public abstract class SessionState {}
