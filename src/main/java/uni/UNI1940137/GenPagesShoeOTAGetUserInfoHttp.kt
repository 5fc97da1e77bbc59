/*
 * Adapts one xRequest call to a resolve/reject callback pair: invoking it sends the request to
 * relativePath and hands success to GenPagesShoeOTAGetUserInfoHttpResolve, failure to
 * GenPagesShoeOTAGetUserInfoHttpReject.
 */
package uni.UNI1940137

internal class GenPagesShoeOTAGetUserInfoHttp (
    private val rq: xRequest, 
    private val options: HttpOptions, 
    private val relativePath: String
) : (
        (Users) -> Unit, 
        (Any) -> Unit
) -> Unit {
    override fun invoke(
        resolve: (Users) -> Unit, 
        reject: (Any) -> Unit
    ) {
        // An absent method falls back to GET and an absent showSuccessToast to false.
        rq.request(xRequestOptions(
            url = relativePath,
            // @ts-ignore
            method = options.method ?: "GET",
            // @ts-ignore
            data = options.data,
            // @ts-ignore
            showSuccessToast = options.showSuccessToast ?: false
        )).then(GenPagesShoeOTAGetUserInfoHttpResolve(resolve, reject), GenPagesShoeOTAGetUserInfoHttpReject(reject))
    }
}
