/*
 * Holds mutable app-wide settings: region flags, the active API and file endpoints, language,
 * access token and app signing details, each starting from a fixed default.
 */
package uni.UNI1940137

open class GenGlobalData constructor() {
    /**
     * Both region flags start false, so no region is selected until one is assigned.
     */
    open var inCN: Boolean = false
    open var inUSA: Boolean = false
    open var showHealth: Boolean = false
    /**
     * 以下为各个国家区域的api
     * @params api 用于切换当前区域的api 防止出现区域问题
     */
    open var api: String = "https://api.example"
    open var currentAliyun: String = "https://api.example"
    open var currentGCP: String = "https://gcptest.example"
    open var language: String = "en"
    open var accessToken: String = ""
    // app 签名信息
    open var appSignature: String = ""
    // 当前app类型 
    open var appStoreType: String = "qrCode"
    // 二维码生成的appSignature
    open var QR_CODE_SHA1: String = "47:34:91:EC:3C:46:49:7E:B6:BF:46:3A:3B:34:94:8F:D5:A0:30:4C"
    open var fileDomain: String = "https://oss.example"
}
