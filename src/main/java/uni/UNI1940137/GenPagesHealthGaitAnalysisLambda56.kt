/*
 * Adapts a string callback into a call to GenPagesHealthGaitAnalysis.handleResult. The constructor
 * fixes the page state references and two callbacks, and each invocation supplies only the string.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

// Forwards the captured page state and the received string to the page's handler.
class GenPagesHealthGaitAnalysisLambda56 (val firstTextRef: Ref<String>, val firstValuesRef: Ref<UTSArray<Number>>, val labelsRef: Ref<UTSArray<String>>, val secondValuesRef: Ref<UTSArray<Number>>, val firstNumberRef: Ref<Number>, val computeNumber: () -> Number, val secondNumberRef: Ref<Number>, val thirdNumberRef: Ref<Number>, val fourthNumberRef: Ref<Number>, val callback: () -> Unit, val secondTextRef: Ref<String>, val fifthNumberRef: Ref<Number>): (String) -> Any? {
    /**
     * The received value is passed as the last argument, after the captured values in constructor
     * order, and handleResult's return value is passed back unchanged.
     */
    override fun invoke(value: String): Any? {
        return GenPagesHealthGaitAnalysis.handleResult(firstTextRef, firstValuesRef, labelsRef, secondValuesRef, firstNumberRef, computeNumber, secondNumberRef, thirdNumberRef, fourthNumberRef, callback, secondTextRef, fifthNumberRef, value)
    }
}
