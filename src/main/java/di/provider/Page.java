package di.provider;

/**
 * Common supertype of the pages, steps and tabs a screen shows one at a time (activity bar modes,
 * sign-in steps, location tabs); each page is told apart by its type.
 */
public abstract class Page {
}
