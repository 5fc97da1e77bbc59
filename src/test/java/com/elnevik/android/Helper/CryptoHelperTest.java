/*
 * Checks CryptoHelper's framing and its encrypt and decrypt round trips, plus BootLoader's address
 * helpers. Every outgoing bootloader command is built under the phone nonce and read back with
 * decrypt using the same PSN and nonce. Replies go the other way: they are encrypted under the
 * shoe nonce, passed through checkSyncFromShoe, and then split by decodeAsSync into a command
 * counter and status fields. All tests share the fixed PSN and the two 16-byte nonces.
 */
package com.elnevik.android.Helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.elnevik.android.Module.DataModel;
import com.elnevik.android.Module.SyncMessage;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class CryptoHelperTest {

    /**
     * PSN is the key input for every encrypt and decrypt in this class; its eight ASCII characters
     * are the bytes used.
     */
    private static final byte[] PSN = "AB12CD34".getBytes(StandardCharsets.US_ASCII);
    /**
     * Both nonces are 16 bytes and are filled by the static block below, so they differ from each
     * other in every position.
     */
    private static final byte[] PHONE_NONCE = new byte[16];
    private static final byte[] SHOE_NONCE = new byte[16];

    static {
        // The phone nonce gets 0 to 15 and the shoe nonce 0xF0 to 0xFF, so a frame sealed under
        // one nonce is never checked with an identical nonce by mistake.
        for (int i = 0; i < 16; i++) {
            PHONE_NONCE[i] = (byte) i;
            SHOE_NONCE[i] = (byte) (0xF0 + i);
        }
    }

    @Test
    public void crc32IsTheStandardOneOverTheJoinedChunks() {
        // The two chunks join to "123456789", whose standard CRC-32 check value is 0xCBF43926, so
        // a match proves the chunks are fed in order as one continuous stream.
        long crc = CryptoHelper.getCRC32(Arrays.asList("1234".getBytes(), "56789".getBytes()));
        assertEquals(0xCBF43926L, crc);
    }

    @Test
    public void bootloaderFramesGoOutUnderThePhoneNonce() {
        byte[] address = {0x00, (byte) 0xF4, 0x0F, 0x10};
        // In the decrypted read frame, the four address bytes sit unchanged after three leading
        // bytes, followed by one trailing byte.
        byte[] read = CryptoHelper.decrypt(PSN, CryptoHelper.getReadRequestCommand(address, PSN, PHONE_NONCE, DataModel.CY), PHONE_NONCE);
        assertArrayEquals(new byte[]{(byte) 0xB0, 6, 2, 0x00, (byte) 0xF4, 0x0F, 0x10, 0x10}, read);

        byte[] jump = CryptoHelper.decrypt(PSN, CryptoHelper.getJmpRequestCommand(DataModel.ST, PSN, PHONE_NONCE), PHONE_NONCE);
        assertArrayEquals(new byte[]{(byte) 0xB0, 2, 3, 0x08}, jump);

        // Only byte 4 of the 73-byte record is set. It comes back as a 76-byte frame, three bytes
        // longer, and only those three leading bytes are pinned.
        byte[] record = new byte[73];
        record[4] = DataModel.CY;
        byte[] write = CryptoHelper.decrypt(PSN, CryptoHelper.getWriteRequestCommand(record, PSN, PHONE_NONCE), PHONE_NONCE);
        assertEquals(76, write.length);
        assertArrayEquals(new byte[]{(byte) 0xB0, 0x4A, 1}, Arrays.copyOf(write, 3));

        // another PSN gives another key, and the frame no longer reads back
        byte[] other = CryptoHelper.decrypt("ZZ99YY88".getBytes(), CryptoHelper.getJmpRequestCommand(DataModel.ST, PSN, PHONE_NONCE), PHONE_NONCE);
        // Only inequality is asserted, because decrypting under the wrong key still returns bytes
        // rather than failing.
        assertFalse(Arrays.equals(jump, other));
    }

    @Test
    public void repliesAreCheckedUnderTheShoeNonceAndDecodedAsStatus() {
        // decodeAsSync takes bytes 5 and 6 as the command counter, byte 7 as error, byte 8 as comm
        // and byte 9 as bl; the asserts below trace each one.
        byte[] status = {(byte) 0xB0, 8, 0, 0, 0, 7, 0, 3, 1, 0};
        byte[] message = CryptoHelper.checkSyncFromShoe(PSN, SHOE_NONCE, CryptoHelper.encrypt(PSN, status, SHOE_NONCE));
        SyncMessage sync = CryptoHelper.decodeAsSync(message);
        assertArrayEquals(new byte[]{7, 0}, sync.getCmdCnt());
        assertArrayEquals(new byte[]{3}, sync.getSts().getError());
        assertArrayEquals(new byte[]{1}, sync.getSts().getComm());
        assertArrayEquals(new byte[]{0}, sync.getSts().getBl());

        // a pairing frame is no bootloader reply, and a short one is no status
        byte[] pairing = CryptoHelper.encrypt(PSN, CryptoHelper.OK_MESSAGE, SHOE_NONCE);
        // OK_MESSAGE sealed with the right PSN and nonce still returns null, so checkSyncFromShoe
        // judges the content and not just the decryption.
        assertNull(CryptoHelper.checkSyncFromShoe(PSN, SHOE_NONCE, pairing));
        assertNull(CryptoHelper.decodeAsSync(new byte[]{(byte) 0xB0, 2, 0}));
    }

    @Test
    public void readAddressesStartAtTheConfigAndStepByOneFrameWithCarry() {
        assertArrayEquals(new byte[]{0x00, 0x00, 0x03, 0x08}, BootLoader.getPresentAddress(DataModel.configTypeA));
        assertArrayEquals(new byte[]{0x00, (byte) 0xF4, 0x0F, 0x10}, BootLoader.getPresentAddress(DataModel.configTypeC));
        // 0xC0 in the first byte plus one step of 0x40 wraps to 0x00 and carries 1 into the second
        // byte (0xF4 to 0xF5). So byte 0 is the least significant byte, and one frame is 0x40
        // bytes.
        assertArrayEquals(new byte[]{0x00, (byte) 0xF5, 0x0F, 0x10},
                BootLoader.updateToNextAddress(new byte[]{(byte) 0xC0, (byte) 0xF4, 0x0F, 0x10}));
    }
}
