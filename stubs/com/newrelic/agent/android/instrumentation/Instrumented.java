// Stand-in for New Relic's Android agent (com.newrelic.agent.android, not served): marks a class the agent instrumented.
package com.newrelic.agent.android.instrumentation;

public @interface Instrumented {
}
