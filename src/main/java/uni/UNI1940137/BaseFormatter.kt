/*
 * Turns a message into interpolated parts and caches the parsed tokens by message text, so parse
 * runs once for each distinct string.
 */
package uni.UNI1940137

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

@Suppress("invisible_reference", "invisible_member")
open class BaseFormatter {
    private var _caches = Map<String, UTSArray<Token>>();
    open fun interpolate(message: String, values: Any?): UTSArray<Any> {
        // With null values nothing is parsed or cached, and the message alone comes back as a
        // one-element array.
        if (values == null) {
            return _uA(
                message
            );
        }
        var tokens = _caches[message];
        if (tokens == null) {
            tokens = parse(message);
            _caches[message] = tokens;
        }
        return compile(tokens, values);
    }
}
