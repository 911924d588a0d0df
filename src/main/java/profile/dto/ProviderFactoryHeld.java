package profile.dto;

import B0.F_2;
import app.json.element.D_2;
import app.json.element.G_2;
import app.json.element.y_2;
import server.ServerEntrySerializer;

/**
 * ProviderFactory's branches over kotlinx.serialization's JSON element serializers and other library
 * values under obfuscated names no file declares, and the list of ServerEntry (no file has it): held
 * (moved unchanged).
 */
final class ProviderFactoryHeld {
    static Object invoke(int variant) {
        switch (variant) {
            case 3:
                return new kotlinx.serialization.internal.ArrayListSerializer(ServerEntrySerializer.INSTANCE);
            case 4:
                return G_2.b;
            case 5:
                return y_2.b;
            case 6:
                return lc.v_2.b;
            case 7:
                return D_2.b;
            case 8:
                return lc.h_2.b;
            case 11:
                return new sc.b_2();
            case 13:
                return new pc.y_2();
            case 28:
                {
                    // The field is read, but this variant always returns null.
                    F_2 value = sc.d_2.a;
                    return null;
                }
        }
        return null;
    }
}
