/*
 * Immutable holder that pairs a MutatePriority with a Job. Both are fixed at construction and
 * exposed as final fields.
 */
package app.textfield;

import kotlinx.coroutines.Job;

import androidx.compose.foundation.MutatePriority;

public final class TextFieldScope {
   public final MutatePriority content;
   public final Job owner;

   public TextFieldScope(MutatePriority content, Job owner) {
      this.content = content;
      this.owner = owner;
   }
}
