/*
 * Empty abstract base type with no members or behaviour.
 */
package app.gallery3;

public abstract class UiState {}
