/*
 * An abstract subtype of FeatureBase that adds no members of its own.
 */
package app.feature2;

public abstract class FeatureEventBase extends FeatureBase {
}
