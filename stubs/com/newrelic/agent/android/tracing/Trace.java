// Stand-in for New Relic's Android agent (com.newrelic.agent.android, not served): one trace, which holds nothing here.
package com.newrelic.agent.android.tracing;

public class Trace {
}
