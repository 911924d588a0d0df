package app.textfield;

import Kb.m0_2;

import a0.p0_2;

/**
 * Pairs content with owner; both are fixed at construction.
 */
public final class TextFieldScope {
   public final p0_2 content;
   public final m0_2 owner;

   public TextFieldScope(p0_2 content, m0_2 owner) {
      this.content = content;
      this.owner = owner;
   }
}
