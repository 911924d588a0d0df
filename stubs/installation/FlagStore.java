// Stand-in for the InMobi SDK: its in-memory key/flag store.
package installation;

import java.util.concurrent.ConcurrentHashMap;

public class FlagStore {
    private final ConcurrentHashMap<String, Boolean> flags = new ConcurrentHashMap<>();

    public void set(String key, boolean value) {
        flags.put(key, value);
    }
}
