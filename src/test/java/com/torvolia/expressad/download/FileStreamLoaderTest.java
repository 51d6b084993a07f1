/*
 * Tests FileStreamLoader on a temp file read through a file: URI. The bytes must be copied, and a
 * missing source, a directory target or the full device must each make load return false.
 */
package com.torvolia.expressad.download;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import org.junit.Test;

public class FileStreamLoaderTest {
    @Test
    public void load() throws Exception {
        File source = File.createTempFile("source", ".bin");
        Files.write(source.toPath(), new byte[] {1, 2, 3});
        File target = new File(source.getParent(), source.getName() + ".copy");
        String url = source.toURI().toString();
        assertTrue(new FileStreamLoader(url, target.getPath()).load());
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(target.toPath()));
        assertFalse(new FileStreamLoader(url + ".missing", target.getPath()).load());
        assertFalse(new FileStreamLoader(url, source.getParent()).load());
        // Comparing /dev/fd entry counts around the failed write checks that no descriptor stays
        // open.
        int open = new File("/dev/fd").list().length;
        assertFalse(new FileStreamLoader(url, "/dev/full").load());
        assertEquals(open, new File("/dev/fd").list().length);
    }
}
