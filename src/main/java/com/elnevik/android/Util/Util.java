/*
 * Static helpers that convert between byte arrays, hex text and numbers, and normalize version
 * strings so they compare correctly.
 */
package com.elnevik.android.Util;

/**
 * Byte and number helpers for the boot loader frames and version strings.
 */
public class Util {

    public static String bytesToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        // Two uppercase hex digits per byte and no separators: {0x0A, 0xFF} gives "0AFF", and an
        // empty array gives "".
        for (byte b : bytes) builder.append(String.format("%02X", b));
        return builder.toString();
    }

    // 4 bytes, big-endian: 0x08030040 gives {08, 03, 00, 40}
    public static byte[] intToByteArray(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    // Big-endian, unsigned bytes
    public static long byteArrayToLong(byte[] bytes) {
        long value = 0;
        // With more than eight bytes, the first ones are shifted out of the long.
        for (byte b : bytes) value = (value << 8) | (b & 0xFF);
        return value;
    }

    // Three parts of three digits, so versions compare as numbers: "1.10" gives "001010000", above
    // "1.9" ("001009000"). Text that is no dotted number comes back as it is.
    public static String versionDigits(String version) {
        // Appending ".0.0" supplies missing parts: "1.2" splits into 1, 2, 0, 0, and anything past
        // the third part is dropped.
        String[] parts = (version + ".0.0").split("\\.");
        if (!version.matches("\\d{1,3}(\\.\\d{1,3})*")) return version;
        return String.format("%03d%03d%03d", Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }

    public static boolean isNumber(String text) {
        // At most nine digits, so the value always fits in an int.
        return text != null && text.matches("\\d{1,9}");
    }
}
