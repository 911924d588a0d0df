// Stand-in for the AdMob mediation adapter of InMobi: the request extras (parameters by name) handed to InMobi.
package d8;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    public final Map<String, String> a;

    public d_2(HashMap<String, String> parameters) {
        this.a = parameters;
    }
}
