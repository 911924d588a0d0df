/*
 * Returns one value for each fixed kind code, chosen afresh on every invoke. The values are short
 * status strings, a length-limiting logger, sound asset references, and drawable resources, each
 * described by a key plus a list of file variants. The kind is set once at construction, so an
 * instance always produces the same sort of value. Codes outside the explicit cases 0 through 28,
 * negatives included, fall through to the default drawable.
 */
package app.location2;

import io.ktor.client.plugins.logging.MessageLengthLimitingLogger;
import M2.B_2;
import Oc.d_2;
import Oc.e_2;
import Oc.w_2;
import V9.O_2;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import java.lang.reflect.Method;

public final class ResourceProvider implements Function0 {
    /**
     * Chooses the switch branch. Since the result is typed Object, its real type depends entirely
     * on this code.
     */
    public final int kind;

    public ResourceProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "job canceled";
            case 1:
                return "province emptied";
            case 2:
                return "province new request launched";
            // Kind 3 builds a Ktor MessageLengthLimitingLogger with 4000 and 3000 as its length
            // limits. Which inner logger it wraps depends on the two platform checks below.
            case 3: {
                // This inner logger is used as it is whenever android.util.Log is missing or the
                // instance check below fails.
                h6.c_2 fallback = new h6.c_2(17);
                Class<?> logClass;
                try {
                    // Looking up android.util.Log by name finds out whether that class exists at
                    // run time. Without it, the reflective lookup of its method further down could
                    // not be done.
                    logClass = Class.forName("android.util.Log");
                } catch (ClassNotFoundException unused) {
                    // No Log class is present, so the fallback is wrapped directly.
                    return new MessageLengthLimitingLogger(4000, 3000, fallback);
                }
                MessageLengthLimitingLogger result;
                // Even when Log exists, the fallback stays in use unless od.d_2.b().a() returns a
                // qd.c_2 instance.
                if (!(od.d_2.b().a() instanceof qd.c_2)) {
                    result = new MessageLengthLimitingLogger(4000, 3000, fallback);
                } else {
                    // Otherwise a kf.a_2 is filled with the fallback and a reflective handle to
                    // Log.i(String, String).
                    kf.a_2 withLogMethod = new kf.a_2();
                    withLogMethod.a_5 = fallback;
                    Method method = null;
                    try {
                        // Any Throwable raised here is swallowed, not only NoSuchMethodException,
                        // so the handle may end up null while the fallback is still set.
                        method = logClass.getDeclaredMethod("i", String.class, String.class);
                    } catch (Throwable unused) {
                        // method stays null
                    }
                    withLogMethod.b = method;
                    result = new MessageLengthLimitingLogger(4000, 3000, withLogMethod);
                }
                return result;
            }
            case 4:
                // Kinds 4 through 7 pass a sound asset URI through B_2.a.
                return B_2.a("asset:///sfx/message_sent.mp3");
            case 5:
                return B_2.a("asset:///sfx/coin_drop.mp3");
            case 6:
                return B_2.a("asset:///sfx/sfx_coin_increase.mp3");
            case 7:
                return B_2.a("asset:///sfx/match.mp3");
            case 8: {
                // Drawables without qualifiers get an empty qualifier set. Every file variant here
                // passes -1 for both long arguments.
                EmptySet emptyQualifiers = EmptySet.INSTANCE;
                // Kinds 8 to 12 point into the image picker library's generated resources, while
                // 16 onward mostly use the shared module's.
                return new e_2("drawable:ic_back", O_2.S(new w_2(emptyQualifiers, "composeResources/quavovo.library.image_picker_kmp.generated.resources/drawable/ic_back.xml", -1L, -1L)));
            }
            case 9: {
                EmptySet emptyQualifiers = EmptySet.INSTANCE;
                return new e_2("drawable:ic_back_rtl", O_2.S(new w_2(emptyQualifiers, "composeResources/quavovo.library.image_picker_kmp.generated.resources/drawable/ic_back_rtl.xml", -1L, -1L)));
            }
            case 10: {
                EmptySet emptyQualifiers = EmptySet.INSTANCE;
                return new e_2("drawable:ic_camera_switch", O_2.S(new w_2(emptyQualifiers, "composeResources/quavovo.library.image_picker_kmp.generated.resources/drawable/ic_camera_switch.xml", -1L, -1L)));
            }
            case 11: {
                EmptySet emptyQualifiers = EmptySet.INSTANCE;
                return new e_2("drawable:ic_close", O_2.S(new w_2(emptyQualifiers, "composeResources/quavovo.library.image_picker_kmp.generated.resources/drawable/ic_close.xml", -1L, -1L)));
            }
            case 12: {
                EmptySet emptyQualifiers = EmptySet.INSTANCE;
                return new e_2("drawable:ic_online", O_2.S(new w_2(emptyQualifiers, "composeResources/quavovo.library.image_picker_kmp.generated.resources/drawable/ic_online.xml", -1L, -1L)));
            }
            case 13:
                // Kinds 0 to 2, 13 and 14 return plain strings, not resource objects.
                return "show case skipped";
            case 14:
                return "Error Saving credential";
            case 15:
                // Density-specific bitmaps carry a single XXXHDPI qualifier instead of the empty
                // set, in line with the drawable-xxxhdpi folder in their path.
                return new e_2("drawable:avtr_profile_1", O_2.S(new w_2(O_2.S(d_2.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/avtr_profile_1.webp", -1L, -1L)));
            case 16: {
                EmptySet emptyQualifiers = EmptySet.INSTANCE;
                return new e_2("drawable:ic_add_photo_gallery", O_2.S(new w_2(emptyQualifiers, "composeResources/quavovo.shared.generated.resources/drawable/ic_add_photo_gallery.xml", -1L, -1L)));
            }
            case 17:
                return new e_2("drawable:avtr_profile_2", O_2.S(new w_2(O_2.S(d_2.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/avtr_profile_2.webp", -1L, -1L)));
            case 18: {
                EmptySet emptyQualifiers = EmptySet.INSTANCE;
                return new e_2("drawable:ic_add_picture", O_2.S(new w_2(emptyQualifiers, "composeResources/quavovo.shared.generated.resources/drawable/ic_add_picture.xml", -1L, -1L)));
            }
            case 19: {
                EmptySet emptyQualifiers = EmptySet.INSTANCE;
                return new e_2("drawable:ic_add_picture_dark", O_2.S(new w_2(emptyQualifiers, "composeResources/quavovo.shared.generated.resources/drawable/ic_add_picture_dark.xml", -1L, -1L)));
            }
            case 20: {
                EmptySet emptyQualifiers = EmptySet.INSTANCE;
                return new e_2("drawable:ic_add_picture_white_outline", O_2.S(new w_2(emptyQualifiers, "composeResources/quavovo.shared.generated.resources/drawable/ic_add_picture_white_outline.xml", -1L, -1L)));
            }
            case 21: {
                EmptySet emptyQualifiers = EmptySet.INSTANCE;
                return new e_2("drawable:ic_admin_profile", O_2.S(new w_2(emptyQualifiers, "composeResources/quavovo.shared.generated.resources/drawable/ic_admin_profile.xml", -1L, -1L)));
            }
            case 22: {
                EmptySet emptyQualifiers = EmptySet.INSTANCE;
                return new e_2("drawable:ic_apple", O_2.S(new w_2(emptyQualifiers, "composeResources/quavovo.shared.generated.resources/drawable/ic_apple.xml", -1L, -1L)));
            }
            case 23: {
                EmptySet emptyQualifiers = EmptySet.INSTANCE;
                return new e_2("drawable:ic_archived_chats", O_2.S(new w_2(emptyQualifiers, "composeResources/quavovo.shared.generated.resources/drawable/ic_archived_chats.xml", -1L, -1L)));
            }
            case 24: {
                EmptySet emptyQualifiers = EmptySet.INSTANCE;
                return new e_2("drawable:ic_at_sign", O_2.S(new w_2(emptyQualifiers, "composeResources/quavovo.shared.generated.resources/drawable/ic_at_sign.xml", -1L, -1L)));
            }
            case 25: {
                EmptySet emptyQualifiers = EmptySet.INSTANCE;
                // This has the same key as kind 8 but a different file, so the two instances hold
                // distinct resources under one name.
                return new e_2("drawable:ic_back", O_2.S(new w_2(emptyQualifiers, "composeResources/quavovo.shared.generated.resources/drawable/ic_back.xml", -1L, -1L)));
            }
            case 26:
                return new e_2("drawable:bg_coin", O_2.S(new w_2(O_2.S(d_2.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/bg_coin.png", -1L, -1L)));
            case 27: {
                EmptySet emptyQualifiers = EmptySet.INSTANCE;
                // This key also matches kind 9 while pointing at the shared module's file.
                return new e_2("drawable:ic_back_rtl", O_2.S(new w_2(emptyQualifiers, "composeResources/quavovo.shared.generated.resources/drawable/ic_back_rtl.xml", -1L, -1L)));
            }
            case 28: {
                EmptySet emptyQualifiers = EmptySet.INSTANCE;
                return new e_2("drawable:ic_ban", O_2.S(new w_2(emptyQualifiers, "composeResources/quavovo.shared.generated.resources/drawable/ic_ban.xml", -1L, -1L)));
            }
            default:
                // The default branch doubles as the avtr_profile_3 entry. Any kind above 28 or
                // below 0 therefore returns this avatar rather than failing.
                return new e_2("drawable:avtr_profile_3", O_2.S(new w_2(O_2.S(d_2.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/avtr_profile_3.webp", -1L, -1L)));
        }
    }
}
