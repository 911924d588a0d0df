/*
 * On class load, registers a B_2 wrapping a J.a_2(2) handler under the key from v0_2.t() in
 * n0_2.c's registry.
 */
package app.motion;

import A1.B_2;

import E.n0_2;
import E.p0_2;

import r7.v0_2;

public abstract class MotionConfig {
   public static volatile p0_2 animationSpec;

   static {
      n0_2 registry = n0_2.c;
      G.a_2 key = v0_2.t();
      J.a_2 handler = new J.a_2(2);
      B_2 callback = new B_2(handler, 5);
      registry.a.o(key, callback);
   }
}
