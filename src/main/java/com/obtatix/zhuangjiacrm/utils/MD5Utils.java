/*
 * Computes MD5 digests as lowercase hex, either of a string's bytes or of a file's whole content.
 * When hashing fails it returns null instead of throwing.
 */
package com.obtatix.zhuangjiacrm.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class MD5Utils {
	public static String encode(String str) {
		try {
			MessageDigest messageDigest = MessageDigest.getInstance("MD5");
			// getBytes() with no argument uses the platform default charset, so the same text can
			// hash differently where that default differs.
			byte[] digest = messageDigest.digest(str.getBytes());
			StringBuilder stringBuilder = new StringBuilder();
			for (byte b : digest) 
				{
				// Masking turns a signed byte into 0 to 255; without it, -1 would print as
				// ffffffff. toHexString then gives one or two characters, so byte 10 yields "a"
				// and gets a leading 0 to become "0a".
				int number = b & 0xff;
				String hexString = Integer.toHexString(number);
				if (hexString.length() == 1)
					{
					stringBuilder.append(0);
					}
				// Appends the two-digit hex string for the byte.
				stringBuilder.append(hexString);
				}
			return stringBuilder.toString();
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
		// Reached after any exception, including a null input string.
		return null;
	}

    public static String encode(File file) throws FileNotFoundException {

        String value = null;
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            // The whole file is mapped read-only from offset 0 to its current length and passed to
            // the digest in one update.
            MappedByteBuffer byteBuffer = in.getChannel().map(
                    FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(byteBuffer);
            // Signum 1 keeps the digest positive; leading zero nibbles are padded back to 32
            // characters.
            BigInteger bi = new BigInteger(1, md5.digest());
            value = String.format("%032x", bi);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed whether or not hashing succeeded; a failed hash leaves value
            // null.
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return value;
    }
}
