// Stand-in for the ABZipUnzip B4A library (com.AB.ABZipUnzip.ABZipUnzip): extracts a zip archive
// with java.util.zip.
package com.AB.ABZipUnzip;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ABZipUnzip {
    /** Extracts every entry of zipFile under folder; true when every entry was written (false for a
     * file with no zip entries, or on any error). */
    public boolean ABUnzip(String zipFile, String folder) {
        File root = new File(folder);
        try (ZipInputStream zin = new ZipInputStream(new FileInputStream(zipFile))) {
            String rootPath = root.getCanonicalPath() + File.separator;
            byte[] buf = new byte[8192];
            int entries = 0;
            ZipEntry e;
            while ((e = zin.getNextEntry()) != null) {
                File out = new File(root, e.getName());
                if (!out.getCanonicalPath().startsWith(rootPath))
                    throw new IOException("Entry outside the target folder: " + e.getName());
                if (e.isDirectory()) {
                    if (!out.isDirectory() && !out.mkdirs()) throw new IOException("Cannot create " + out);
                } else {
                    File parent = out.getParentFile();
                    if (!parent.isDirectory() && !parent.mkdirs()) throw new IOException("Cannot create " + parent);
                    try (OutputStream os = new FileOutputStream(out)) {
                        copy(zin, os, buf);
                    }
                }
                entries++;
            }
            return entries > 0;
        } catch (IOException ex) {
            android.util.Log.w("B4A", "ABUnzip " + zipFile + ": " + ex);
            return false;
        }
    }

    private static void copy(InputStream in, OutputStream out, byte[] buf) throws IOException {
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
    }
}
