/*
 * Annotation kept at run time that carries a names string array.
 */
package app.json.element;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonNamesMarker {
    String[] names();
}
