// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf), which the registry does
// not serve. Its metrics are measured nowhere and sent nowhere.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.HttpMetric;

import java.net.URL;

public class FirebasePerformance {
    private static final FirebasePerformance instance = new FirebasePerformance();

    public static FirebasePerformance getInstance() {
        return instance;
    }

    public HttpMetric newHttpMetric(URL url, String httpMethod) {
        return new HttpMetric();
    }
}
