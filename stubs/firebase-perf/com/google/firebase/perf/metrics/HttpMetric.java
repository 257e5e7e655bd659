// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf), which the registry does
// not serve: one network request's metric. It records nothing.
package com.google.firebase.perf.metrics;

public class HttpMetric {

    public void putAttribute(String attribute, String value) {
    }

    public void setHttpResponseCode(int responseCode) {
    }

    public void setRequestPayloadSize(long bytes) {
    }

    public void setResponsePayloadSize(long bytes) {
    }

    public void start() {
    }

    public void stop() {
    }
}
