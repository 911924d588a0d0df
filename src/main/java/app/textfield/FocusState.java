/*
 * Three states; FieldStateMappings maps their ordinals 0, 1 and 2 to 1, 2 and 3.
 */
package app.textfield;

public enum FocusState {
   Focused,
   UnfocusedEmpty,
   UnfocusedNotEmpty;
}
