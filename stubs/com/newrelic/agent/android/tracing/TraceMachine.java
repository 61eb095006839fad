// Stand-in for New Relic's Android agent (com.newrelic.agent.android, not served): the tracing entry points, recording nothing.
package com.newrelic.agent.android.tracing;

import java.util.ArrayList;

public class TraceMachine {
    private TraceMachine() {
    }

    public static void startTracing(String name) {
    }

    public static void enterMethod(Trace trace, String name, ArrayList<String> annotationParams) {
    }

    public static void exitMethod() {
    }
}
