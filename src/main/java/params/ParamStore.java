package params;

import java.util.Map;

/**
 * Holds a raw Map of parameters that can be read, replaced through setParams or cleared.
 */
public interface ParamStore {
    public void clear();

    public Map getParams();

    void setParams(Map map);
}
