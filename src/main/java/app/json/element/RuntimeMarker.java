/*
 * Marker annotation with no members, kept at run time for reflection.
 */
package app.json.element;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker {}
