/*
 * Single shared reporter that prints each report's type and text to standard output.
 */
package com.torvolia.core.common.track.event;

public final class EventReporter {
    static final EventReporter instance = new EventReporter();

    public static EventReporter getInstance() {
        return instance;
    }

    public void report(ReportData data, int type) {
        System.out.println("report " + type + ": " + data);
    }
}
