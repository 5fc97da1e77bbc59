/*
 * Parses stored profile strings into the numeric text for the unit they carry. Each wrapper passes
 * its unit suffix to one shared regex helper, and feet and inches are matched separately.
 */
package uni.UNI1940137

import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

/**
 * Reads the number out of a stored profile value such as "170cm", "70kg", "150lbs", "42EU" or "9US";
 * null when the value does not have that form.
 */
private fun extractNumber(value: String, unit: String): String? =
    Regex("^\\s*(\\d+(?:\\.\\d+)?)\\s*" + unit + "\\s*$").find(value)?.groupValues?.get(1)

fun extractCm(value: String): String? = extractNumber(value, "cm")
fun extractKg(value: String): String? = extractNumber(value, "kg")
fun extractLbs(value: String): String? = extractNumber(value, "lbs")
fun extractEU(value: String): String? = extractNumber(value, "EU")
fun extractUS(value: String): String? = extractNumber(value, "US")

/** "5ft7in" → ["5", "7"]; null when the value does not have that form. */
fun extractFeetInches(value: String): UTSArray<String>? {
    // Both parts must be whole numbers: "5ft 7in" gives ["5", "7"], while "5.5ft7in" gives null.
    val m = Regex("^\\s*(\\d+)\\s*ft\\s*(\\d+)\\s*in\\s*$").find(value) ?: return null
    return _uA(m.groupValues[1], m.groupValues[2])
}
