package app.animation4;

import J0.g_2;

public abstract class FieldContent {
   public static final g_2 content;

   static {
      TextTransitionContent body = TextTransitionContent.INSTANCE;
      // Created once when the class loads and shared by all readers.
      content = new g_2(-425749158, body, false);
   }
}
