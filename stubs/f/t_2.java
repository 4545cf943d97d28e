// Stand-in for AndroidX's lifecycle calls logger, under its obfuscated name: which observer methods
// one dispatch has already called.
package f;

import java.util.HashMap;
import java.util.Map;

public class t_2 {

    /**
     * Method name to a bit mask of the ways it has been called in this dispatch.
     */
    public final Map<String, Integer> b = new HashMap<>();
}
