/*
 * Shared Function2 with no fields of its own: given a Composer, it opens a replace group under a
 * fixed key and returns the insets built by InsetsHelper.combine.
 */
package app.profile5;

import app.insets.InsetsHelper;

import g0.A0_2;

import androidx.compose.foundation.layout.WindowInsets;

import java.util.WeakHashMap;

public final class DefaultBackground implements kotlin.jvm.functions.Function2 {

    public static final DefaultBackground instance = new DefaultBackground();

    @Override
    public final Object invoke(Object obj, Object i) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) i).intValue();
        composer.startReplaceGroup(754351185);
        x0.j_2 holder = x0.j_2.a;
        WindowInsets insets = x0.j_2.b(composer);
        WeakHashMap holders = A0_2.v;
        // Combines the WindowInsets read above with a value from g0.f_2.e, whose third argument is
        // the negation of g0.f_2.g(...).a(); false is passed last.
        return InsetsHelper.combine(insets, g0.f_2.e(7, 0.0F, -g0.f_2.g(g0.e_2.e(composer).g, composer).a()), composer, false);
    }
}
