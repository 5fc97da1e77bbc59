/*
 * Builds and opens the encrypted frames exchanged with a shoe. Every call derives the AES key
 * again from the PSN bytes through getKey, so callers pass the PSN, not a key. The IV is either
 * that key (pairing) or a nonce the caller keeps. message lays out the plain frame and
 * encrypt/decrypt wrap it. The check methods reject anything that fails to decrypt or whose first
 * byte is not the expected frame type, and decodeAsSync slices an accepted status reply into a
 * SyncMessage.
 */
package com.elnevik.android.Helper;

import com.elnevik.android.Module.SyncMessage;

import java.util.Arrays;
import java.util.List;
import java.util.zip.CRC32;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Frames of the shoes' secure (bootloader) link: [type][len][payload], encrypted with a 16-byte key
 * derived from the 8-character PSN. Pairing frames use the key as IV; bootloader frames use the
 * phone's nonce going out and the shoe's nonce coming in.
 * The choices both halves share (the Kotlin CryptoHelper.kt, crc8_tab, okMessage and xCryptoS take
 * the same): key byte i = CRC-8 (polynomial 0x07, initial 0, not reflected) over the first i+1
 * bytes of the zero-padded PSN; AES-128 in CBC mode with PKCS#7 padding; OK message B1 01 01.
 */
public class CryptoHelper {

    /**
     * Frame type bytes: the first byte of every plain frame, which the check methods compare
     * against to tell pairing replies from bootloader replies.
     */
    public static final byte PAIRING = (byte) 0xB1;
    public static final byte BOOTLOADER = (byte) 0xB0;
    /**
     * Sent encrypted with the key as IV. Pairing accepts a shoe frame whose first three bytes
     * equal it.
     */
    public static final byte[] OK_MESSAGE = {PAIRING, 0x01, 0x01};

    /**
     * Lookup of the CRC of each single byte, filled once by the static block below, so each input
     * byte costs one lookup instead of eight shift steps.
     */
    private static final int[] CRC8_TABLE = new int[256];

    static {
        // Each entry shifts i left eight times, XORing 0x07 whenever a set top bit shifts out, and
        // masks to eight bits; for i = 1 the bit walks up to 0x80 in seven shifts and the eighth
        // yields 0x07.
        for (int i = 0; i < 256; i++) {
            int crc = i;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
            }
            CRC8_TABLE[i] = crc;
        }
    }

    public static byte[] getKey(byte[] psn) {
        // copyOf pads a short PSN with zero bytes and cuts a long one at 16, so an 8-byte PSN
        // yields its 8 bytes then 8 zeros; the zeros still enter the CRC, so key bytes 8 to 15
        // still follow from the PSN.
        byte[] first16Bytes = Arrays.copyOf(psn, 16);
        byte[] key = new byte[16];
        // Each key byte restarts the CRC at 0 over its whole prefix (1 + 2 + ... + 16 = 136
        // lookups), so key[i] equals CRC8_TABLE[(key[i-1] ^ b[i]) & 0xFF] and the inner loop
        // recomputes what the previous pass had.
        for (int i = 0; i < 16; i++) {
            int crc = 0;
            for (int j = 0; j <= i; j++) {
                // The mask turns the signed byte into an index from 0 to 255; without it a byte of
                // 0x80 or more would give a negative index.
                crc = CRC8_TABLE[(crc ^ first16Bytes[j]) & 0xFF];
            }
            key[i] = (byte) crc;
        }
        return key;
    }

    /**
     * A null IV means the key itself, as the pairing frames use.
     */
    public static byte[] encrypt(byte[] psn, byte[] data, byte[] iv) {
        return crypt(Cipher.ENCRYPT_MODE, psn, data, iv);
    }

    /**
     * Null when the data does not decrypt under this key and IV.
     */
    public static byte[] decrypt(byte[] psn, byte[] data, byte[] iv) {
        return crypt(Cipher.DECRYPT_MODE, psn, data, iv);
    }

    /**
     * Null PSN or data returns null before any key is made. Any cipher exception also returns
     * null: an IV that is not 16 bytes, ciphertext not a multiple of 16 when decrypting, or
     * padding that fails its check.
     */
    private static byte[] crypt(int mode, byte[] psn, byte[] data, byte[] iv) {
        if (psn == null || data == null) {
            return null;
        }
        byte[] key = getKey(psn);
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv == null ? key : iv));
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Plain frame [type][len][parts in order], where len is the sum of the part lengths, excluding
     * the two header bytes. A read request is 1 + 4 + 1 = 6 (B0 06), and a phone nonce frame is 1
     * + 16 = 17 (0x11).
     */
    private static byte[] message(byte type, byte[]... parts) {
        int length = 0;
        for (byte[] part : parts) {
            length += part.length;
        }
        byte[] message = new byte[2 + length];
        message[0] = type;
        // The cast keeps only the low eight bits, so payloads over 255 bytes would carry a wrapped
        // length.
        message[1] = (byte) length;
        int pos = 2;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, message, pos, part.length);
            pos += part.length;
        }
        return message;
    }

    /**
     * The phone's nonce frame B1 11 00 n0..n15, as the first pairing step sends it.
     */
    public static byte[] getPhoneNonceCommand(byte[] psn, byte[] phoneNonce) {
        // The 19-byte plain frame pads to 32 bytes of ciphertext under the key-as-IV rule.
        return encrypt(psn, message(PAIRING, new byte[]{0}, phoneNonce), null);
    }

    /**
     * A decrypted pairing frame (first byte B1), or null.
     */
    public static byte[] checkPairingFromShoe(byte[] psn, byte[] data) {
        byte[] message = decrypt(psn, data, null);
        // The length check guarantees bytes 0 to 2 exist, which callers compare with OK_MESSAGE
        // before reading the nonce from byte 3 on.
        return message != null && message.length >= 3 && message[0] == PAIRING ? message : null;
    }

    /**
     * A decrypted bootloader reply (first byte B0), or null.
     */
    public static byte[] checkSyncFromShoe(byte[] psn, byte[] shoeNonce, byte[] data) {
        // The IV here is the shoe's nonce, so a reply is only accepted under the nonce the caller
        // passes.
        byte[] message = decrypt(psn, data, shoeNonce);
        return message != null && message.length >= 3 && message[0] == BOOTLOADER ? message : null;
    }

    /**
     * Status reply: bytes 5-6 command count, 7 error, 8 comm, 9 bl. Null when shorter.
     */
    public static SyncMessage decodeAsSync(byte[] message) {
        // Index 9 must exist for the bl byte; bytes 2 to 4 are not read here.
        if (message == null || message.length < 10) {
            return null;
        }
        // Each status field is copied into its own one-byte array.
        SyncMessage.Sts sts = new SyncMessage.Sts(Arrays.copyOfRange(message, 7, 8),
                Arrays.copyOfRange(message, 8, 9), Arrays.copyOfRange(message, 9, 10));
        return new SyncMessage(Arrays.copyOfRange(message, 5, 7), sts);
    }

    /**
     * B0 06 02 a0 a1 a2 a3 type, the address little-endian.
     */
    public static byte[] getReadRequestCommand(byte[] address, byte[] psn, byte[] phoneNonce, byte deviceType) {
        if (address == null || phoneNonce == null) {
            return null;
        }
        // The length byte follows the real address length, so only a 4-byte address yields the
        // documented 06.
        return encrypt(psn, message(BOOTLOADER, new byte[]{2}, address, new byte[]{deviceType}), phoneNonce);
    }

    /**
     * B0 4A 01 and the 73-byte firmware record.
     */
    public static byte[] getWriteRequestCommand(byte[] record, byte[] psn, byte[] phoneNonce) {
        // A 73-byte record gives length 1 + 73 = 74, the 4A; a record of another size changes that
        // byte.
        return encrypt(psn, message(BOOTLOADER, new byte[]{1}, record), phoneNonce);
    }

    /**
     * B0 02 03 type.
     */
    public static byte[] getJmpRequestCommand(byte deviceType, byte[] psn, byte[] phoneNonce) {
        return encrypt(psn, message(BOOTLOADER, new byte[]{3, deviceType}), phoneNonce);
    }

    /**
     * Standard CRC-32 over the chunks joined in order.
     */
    public static long getCRC32(List<byte[]> data) {
        // Chunks feed one running CRC, so their order matters; an empty list gives 0, and getValue
        // returns the unsigned 32-bit result in a long.
        CRC32 crc32 = new CRC32();
        for (byte[] bytes : data) {
            crc32.update(bytes);
        }
        return crc32.getValue();
    }
}
