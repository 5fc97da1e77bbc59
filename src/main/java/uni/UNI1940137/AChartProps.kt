/*
 * Declares a chart's inputs: title, id, top, and low, mid and high values, each with a matching
 * number series.
 */
package uni.UNI1940137

import io.dcloud.uts.UTSArray

interface AChartProps {
    var leftTitle: String
    var chartId: String
    var top: Number
    var lowValue: Number
    var midValue: Number
    var higValue: Number
    var lowArray: UTSArray<Number>
    var midArray: UTSArray<Number>
    var higArray: UTSArray<Number>
}
