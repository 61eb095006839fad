// Stand-in for New Relic's Android agent (com.newrelic.agent.android, not served): the hook its bytecode rewriter adds.
package com.newrelic.agent.android.api.v2;

import com.newrelic.agent.android.tracing.Trace;

public interface TraceFieldInterface {
    void _nr_setTrace(Trace trace);
}
