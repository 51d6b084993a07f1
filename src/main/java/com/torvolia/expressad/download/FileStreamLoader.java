/*
 * Saves a URL's content to a local file: the URL goes to the base loader, and this class writes
 * the received stream to savePath, adds no request headers, and forwards report data to the shared
 * event reporter.
 */
package com.torvolia.expressad.download;

import com.torvolia.core.common.track.event.ReportData;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Map;

public final class FileStreamLoader extends com.torvolia.core.common.res.image.ResourceLoader{
    String filePath;

    public FileStreamLoader(String url, String savePath) {
        super(url);
        filePath = savePath;
    }

    @Override
    protected final Map<String, String> getRequestHeaders() {
        return null;
    }

    // Copies the downloaded stream into the target file
    @Override
    protected final boolean handleStream(InputStream inputStream) {
        // Try-with-resources closes the file even when reading fails, and any existing file at
        // filePath is overwritten rather than appended to.
        try (FileOutputStream fileOutputStream = new FileOutputStream(filePath)) {
            byte [] buffer = new byte[2048];
            int len = 0;
            // Each pass writes only the len bytes just read, so a 5000-byte body is written as
            // 2048, 2048, then 904.
            while ((len = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, len);
            }
        }catch (Throwable e){
            return false;
        }
        return true;
    }

    @Override
    protected final void reportData(ReportData status) {
        // The status is passed on with the fixed second argument 2.
        com.torvolia.core.common.track.event.EventReporter.getInstance().report(status, 2);
    }

    @Override
    protected final void onLoadStart() {

    }

    @Override
    protected final void onLoadFinish() {

    }

    @Override
    protected final void onLoadFailed(String url, String filePath) {

    }
}
