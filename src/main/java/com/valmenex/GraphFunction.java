package com.valmenex;

import com.google.common.base.Function;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

import java.util.Objects;

/**
 * Function over a graph. Mode 2 maps an edge to its incident nodes; every other mode reads the edge
 * value for an EndpointPair.
 */
public final class GraphFunction implements Function {
    public final int mode;
    public final Object source;

    public GraphFunction(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object apply(Object n) {
        switch (mode) {
            case 2:
                return ((Network) source).incidentNodes(n);
            default: {
                ValueGraph graph = (ValueGraph) source;
                EndpointPair pair = (EndpointPair) n;
                Object obj = graph.edgeValueOrDefault(pair.nodeU(), pair.nodeV(), null);
                // A missing edge value throws NullPointerException here instead of handing back
                // null.
                Objects.requireNonNull(obj);
                return obj;
            }
        }
    }
}
