package app.feature2;

/** Базовый класс событий экрана. */
public abstract class FeatureEvent {
}
