/*
 * Zero-argument supplier whose result depends on the variant fixed at construction. Depending on
 * the variant it returns list serializers, fixed message strings, an OkHttp client, a value built
 * from a ktor plugin name, a main-thread Handler, Unit or a number. The branches that call a
 * constructor build a new object on each invoke, so a caller that needs a single shared instance
 * must keep the result.
 */
package profile.dto;


import android.os.Handler;
import android.os.Looper;

import interest.InterestDtoSerializer;

import kotlin.Unit;

import serializers.J_2;
import serializers.p0_2;


import okhttp3.OkHttpClient;


public final class ProviderFactory implements kotlin.jvm.functions.Function0 {
    public final int variant;

    public ProviderFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Variants 3 to 8, 11 and 13 have no case and fall to the default. For example, variant 5
        // returns the ad cache message, just as any negative value or any value above 27 does.
        switch (this.variant) {
            case 0:
                // Cases 0 and 18 both build a list serializer with nullable FileDtoSerializer
                // elements. Cases 2, 16 and 19 likewise share one shape built around J_2.a.
                return new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(FileDtoSerializer.INSTANCE));
            case 1:
                return new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(InterestDtoSerializer.INSTANCE));
            case 2:
                return new kotlinx.serialization.internal.ArrayListSerializer(J_2.a);
            case 9:
                return "Skip profile cache update. id is empty";
            case 10:
                {
                    // A fresh default Builder gives a client with OkHttp's default settings. Each
                    // call creates a separate client with its own connection pool and dispatcher.
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    return new OkHttpClient(builder);
                }
            case 12:
                return R4.g_2.h("io.ktor.client.plugins.SaveBody");
            case 14:
                return Unit.INSTANCE;
            case 15:
                // Returns a boxed Integer 3, not a serializer or a string.
                return 3;
            case 16:
                return new kotlinx.serialization.internal.ArrayListSerializer(J_2.a);
            case 17:
                // Case 17 wraps p0_2.a as nullable elements, while case 20 uses it as is.
                return new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(p0_2.a));
            case 18:
                return new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(FileDtoSerializer.INSTANCE));
            case 19:
                return new kotlinx.serialization.internal.ArrayListSerializer(J_2.a);
            case 20:
                return new kotlinx.serialization.internal.ArrayListSerializer(p0_2.a);
            case 21:
                return "Admob is not initialized";
            case 22:
                return "Admob Consent -> Has consent to show ads";
            case 23:
                return "Admob Consent -> No consent to show ads";
            case 24:
                return "Admob Consent -> Can show personalized ads";
            case 25:
                return "Admob Consent -> Can't show personalized ads";
            case 26:
                return "AdmobHelper --> stale ad removed";
            case 27:
                // A new Handler bound to the main Looper, so any work posted to it runs on the
                // main thread.
                return new Handler(Looper.getMainLooper());
            default:
                return "Ad cache is invalid";
        }
    }
}
