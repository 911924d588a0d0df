/*
 * Empty abstract base class that declares no members at all.
 */
package app.device;

public abstract class ProbeBase {
}
