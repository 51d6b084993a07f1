/*
 * Holds one message string, and toString returns it so reports print the text.
 */
package com.torvolia.core.common.track.event;

public final class ReportData {
    String text;

    public ReportData(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
