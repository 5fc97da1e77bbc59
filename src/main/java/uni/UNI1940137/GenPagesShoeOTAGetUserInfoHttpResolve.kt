/*
 * Turns a successful request result into Users: it takes the body's "data" field, re-serializes it
 * to JSON text, parses that with Gson and calls resolve, or calls reject on any missing piece or
 * failure.
 */
package uni.UNI1940137

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.globalError

internal class GenPagesShoeOTAGetUserInfoHttpResolve (
    private val resolve: (Users) -> Unit, 
    private val reject: (Any) -> Unit
) : (Any) -> Unit {
    override fun invoke(_res: Any) {
        // Each missing level rejects with its own message: no body gives "Response body is empty",
        // no "data" field gives "No data found".
        val res = _res as xRequestResult;
        // @ts-ignore
        val body = res.data as UTSJSONObject?;
        if (body != null) {
            // @ts-ignore
            val _data = body["data"]
            if (_data != null) {
                try {
                    // @ts-ignore
                    val jsonStr = JSON.stringify(_data)
                    
                    // @ts-ignore
                    val parsed: Users? = if ("String" == "Users") {
                        jsonStr as Users
                    } else {
                        // 尝试使用标准解析
                        globalError[Thread.currentThread().name] = null
                        try {
                            JSON.cacheParseGson.fromJson<Users>(jsonStr, GenPagesShoeOTAGetUserInfoHttpResolveType().type)
                        } catch (e: Exception) {
                            globalError[Thread.currentThread().name] = e
                            null
                        }
                    }
                    
                    // A null result, from a stored Gson failure or "null" JSON text, rejects with
                    // a fixed message, not the exception.
                    if (parsed != null) {
                        resolve(parsed)
                    } else {
                        reject("Data parsing failed")
                    }
                } catch (e: Throwable) {
                    console.error("Parse Error:", e)
                    reject(e)
                }
            } else {
                reject("No data found")
            }
        } else {
            reject("Response body is empty")
        }
    }
}
