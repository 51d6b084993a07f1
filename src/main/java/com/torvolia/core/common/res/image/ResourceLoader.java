/*
 * Loads a URL's content through subclass hooks: load opens the stream, passes it to handleStream,
 * reports a one-line outcome, then calls onLoadFinish or onLoadFailed and returns whether it
 * succeeded.
 */
package com.torvolia.core.common.res.image;

import com.torvolia.core.common.track.event.ReportData;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;

public abstract class ResourceLoader {
    String url;

    public ResourceLoader(String url) {
        this.url = url;
    }

    public final boolean load() {
        onLoadStart();
        String reason = null;
        // The stream closes before reporting, even if handleStream throws; an exception's string
        // form becomes the failure reason.
        try (InputStream inputStream = new URL(url).openStream()) {
            if (!handleStream(inputStream)) {
                reason = "stream not handled";
            }
        } catch (Exception e) {
            reason = String.valueOf(e);
        }
        // Reporting happens before the callbacks; when handleStream returns false the message is
        // "<url> failed: stream not handled".
        reportData(new ReportData(url + (reason == null ? " ok" : " failed: " + reason)));
        if (reason == null) {
            onLoadFinish();
        } else {
            onLoadFailed(url, reason);
        }
        return reason == null;
    }

    protected abstract Map<String, String> getRequestHeaders();

    protected abstract boolean handleStream(InputStream inputStream);

    protected abstract void reportData(ReportData status);

    protected abstract void onLoadStart();

    protected abstract void onLoadFinish();

    protected abstract void onLoadFailed(String url, String filePath);
}
