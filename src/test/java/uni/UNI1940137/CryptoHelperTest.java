/*
 * Checks CryptoHelper's CRC-8, its key derivation and its frame builders with plain JUnit, without
 * Robolectric. Each frame checked starts with a type byte, then a length byte counting the bytes
 * after it. That length is 6 for a read, 2 for a jump and 0x4A for a write of 73 bytes.
 */
package uni.UNI1940137;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import io.dcloud.uts.Uint8Array;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;

public class CryptoHelperTest {
    private final CryptoHelper crypto = CryptoHelper.Companion.getInstance();

    private static Uint8Array bytes(String s) {
        return new Uint8Array(s.getBytes(StandardCharsets.US_ASCII));
    }

    @Test
    public void crc8IsPolynomial07AndTheKeyIsItOverEachPsnPrefix() {
        // 0xF4 is the standard CRC-8 check value over the ASCII digits 1 to 9, starting from 0.
        assertEquals(0xF4, crypto.crc8(0, bytes("123456789"), 9).intValue());
        crypto.generateKey("AB12CD34");
        // Key byte i is the CRC over the first i+1 bytes of the PSN zero-padded to 16. So bytes 8
        // to 15 also take in trailing zeros.
        byte[] padded = Arrays.copyOf("AB12CD34".getBytes(StandardCharsets.US_ASCII), 16);
        for (int i = 0; i < 16; i++) {
            assertEquals(crypto.crc8(0, new Uint8Array(padded), i + 1).intValue(), crypto.getKey().get(i).intValue());
        }
    }

    @Test
    public void phoneNonceFrameIsEncryptedWithTheKeyAsIvAndDecryptsBack() {
        StoreKt.getSetPsn().invoke("A100AB12CD34");
        Uint8Array sent = crypto.createEncryptedPhoneNonceMessage();
        assertEquals(32, sent.getLength().intValue());
        Uint8Array plain = crypto.decryptData(sent, null);
        // The 32 encrypted bytes decrypt to 19 plain bytes. These are type 0xB1, length 0x11 (17,
        // the zero byte plus the 16-byte nonce), a zero, then the nonce.
        assertEquals(19, plain.getLength().intValue());
        assertEquals(0xB1, plain.get(0).intValue());
        assertEquals(0x11, plain.get(1).intValue());
        assertEquals(0, plain.get(2).intValue());
        assertArrayEquals(crypto.getPhoneNonce().getBytes(), Arrays.copyOfRange(plain.getBytes(), 3, 19));
        assertEquals(true, crypto.isOkMessageValid(StoreKt.getOkMessage()));
    }

    @Test
    public void bootloaderFramesHaveTypeLengthAndSubCommand() {
        assertArrayEquals(new byte[] {(byte) 0xB0, 6, 2, 0, (byte) 0xF4, 0x0F, 0x10, 0x10},
                crypto.generateReadMessage(new Uint8Array(new byte[] {0, (byte) 0xF4, 0x0F, 0x10}), 0x10).getBytes());
        assertArrayEquals(new byte[] {(byte) 0xB0, 2, 3, 8}, crypto.generateJumpMessage(8).getBytes());
        Uint8Array write = crypto.generateWriteMessage(new Uint8Array(73));
        assertEquals(76, write.getLength().intValue());
        assertEquals(0x4A, write.get(1).intValue());
        assertEquals(1, write.get(2).intValue());
    }
}
