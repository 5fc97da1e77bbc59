package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

 //扫描参数的属性定义
open class ScanOption (//扫描设备主服务UUID大写 ["66666666-6666-6666-6666-666666666666"]
    var services : UTSArray<String>? = null,
    //筛选条件之一 只筛选这个本地名字的设备
    var localName : UTSArray<String>? = null,
    //可选 允许重复 默认true 开启
    var allowDuplicatesKey: Boolean? = true,
    //可选 处理周期，默认是0，单位毫秒，当allowDuplicatesKey是true有效，如果为0不生效
    var throttleMode: Number? = null,
    //扫描模式 值在 ScanSettings 的setScanMode定义范围
    //SCAN_MODE_LOW_POWER 低功耗扫描模式 默认，在此模式下，扫描结果不是实时更新，而是以最长五秒的批次交付。
    //SCAN_MODE_BALANCED 平衡扫描模式 扫描结果以比 SCAN_MODE_LOW_POWER 稍快的速率送达。
    //SCAN_MODE_LOW_LATENCY 低延迟扫描模式 在此模式下，扫描覆盖期间的扫描结果会立即送达
    //SCAN_MODE_OPPORTUNISTIC 机会主义扫描模式 扫描不会自行启动（仅当其他客户端正在扫描时），而是接收其他客户端触发的扫描结果
    var setScanMode: String? = null,
    //扫描回调模式，值在 ScanSettings 的setCallbackType定义范围
    //CALLBACK_TYPE_ALL_MATCHES 默认，立即返回触发回调的所有广播包
    //CALLBACK_TYPE_FIRST_MATCH 仅返回扫描时第一个匹配的广播包
    //CALLBACK_TYPE_MATCH_LOST 仅返回扫描时匹配不到的广播包
    //CALLBACK_TYPE_ALL_MATCHES_AUTO_POWER 适用于蓝牙控制器上有大量过滤条件的场景，针对将功耗优化为核心目标。若达成该优化目标，扫描延迟可能大幅提升，打个比方，须将广播包过滤器处于大量 Advertising Sets 状态的过滤列表中，只有当所有的满足条件的广播包匹配且每个匹配的 Advertising Set 至少被匹配到一次，回调方可触发
    var setCallbackType: String? = null,
    //扫描匹配模式
    //MATCH_MODE_STICKY 更积极的模式。更难找到匹配项。信号越弱、越快，以识别有限的信号范围，并更少时间和资源
    //MATCH_MODE_AGGRESSIVE 在一个短的时间间隔内发现，值较低的信号，和更多的资源使用情况
    var setMatchMode: String? = null,
    //回调主体\结果\错误码
    var callback: ((MegOption) -> Unit)? = null,
) : UTSObject()
