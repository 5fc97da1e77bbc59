/*
 * Checks that each extract function pulls the number out of a stored profile value, with feet and
 * inches coming back as two parts.
 */
package uni.UNI1940137

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ExtractUnitsTest {
    @Test
    fun storedProfileValuesGiveTheirNumbers() {
        assertEquals("170", extractCm("170cm"))
        assertEquals(listOf("5", "7"), extractFeetInches("5ft7in"))
        assertEquals("70", extractKg("70kg"))
        assertEquals("150", extractLbs("150lbs"))
        assertEquals("42", extractEU("42EU"))
        assertEquals("9", extractUS("9US"))
        // A unit written before the number gives null instead.
        assertNull(extractKg("kg70"))
    }
}
