package app.device;

/**
 * Base of marker instances without state; they are told apart by reference only.
 */
public abstract class SentinelBase {
}
