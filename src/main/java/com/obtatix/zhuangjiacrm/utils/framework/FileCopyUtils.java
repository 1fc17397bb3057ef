// Copies bytes into a file and characters from a Reader to a Writer, closing the streams when done.
package com.obtatix.zhuangjiacrm.utils.framework;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

public abstract class FileCopyUtils {

    public static final int BUFFER_SIZE = 4096;

    /**
     * Writes the whole byte array into the file, replacing what it held.
     */
    public static void copy(byte[] in, File out) throws IOException {
        OutputStream os = new FileOutputStream(out);
        try {
            os.write(in);
            os.flush();
        } finally {
            os.close();
        }
    }

    /**
     * Copies all characters of the Reader to the Writer and closes both.
     */
    public static int copy(Reader in, Writer out) throws IOException {
        try {
            int byteCount = 0;
            char[] buffer = new char[BUFFER_SIZE];
            int charsRead;
            while ((charsRead = in.read(buffer)) != -1) {
                out.write(buffer, 0, charsRead);
                byteCount += charsRead;
            }
            out.flush();
            return byteCount;
        } finally {
            try {
                in.close();
            } catch (IOException ex) {
            }
            try {
                out.close();
            } catch (IOException ex) {
            }
        }
    }
}
