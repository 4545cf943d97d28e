// Stand-in for AndroidX's MethodCallsLogger: which observer methods one dispatch has already called.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class MethodCallsLogger {

    /**
     * Method name to a bit mask of the ways it has been called in this dispatch.
     */
    public final Map<String, Integer> calledMethods = new HashMap<>();
}
