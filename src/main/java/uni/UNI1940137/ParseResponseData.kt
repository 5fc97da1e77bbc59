/*
 * Resolves with the body's data field after a JSON stringify-and-parse round trip; a null body,
 * missing data, null parse result or parse exception each reject instead.
 */
package uni.UNI1940137

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

class ParseResponseData(private val resolve: (Any) -> Unit, private val reject: (Any) -> Unit): Function1<Any, Unit> {
	override fun invoke(res: Any) {
		
		// 解析响应数据
		res as xRequestResult;
		// A non-null body of any other type makes this cast throw, outside the try.
		val dataObject = res.data as UTSJSONObject?
		if (dataObject != null) {
			// 获取data对象
			val data = dataObject.get("data");
			if (data != null) {
				
				// 尝试将 data 转换为对象
				try {
					val jsonString = JSON.stringify(data);
					// 解析为具体的类型
					val finalData = JSON.parse<Any>(jsonString);
					if (finalData != null) {
						this.resolve(finalData);
					} else {
						this.reject("Data parsing failed");
					}
				}
				 catch (e: Throwable) {
					console.error("Parse Error:", e);
					this.reject(e);
				}
			} else {
				this.reject("No data found");
			}
		} else {
			this.reject("Response body is empty");
		}
	}
}
