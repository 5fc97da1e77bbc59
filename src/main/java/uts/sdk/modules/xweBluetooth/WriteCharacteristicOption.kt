package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * deviceId, serviceId, characteristicId and value must be set. A null writeType lets the
 * characteristic's own writeType decide, and callback may stay null.
 */
open class WriteCharacteristicOption (

    //连接设备的 id，目前为蓝牙地址
    @JsonNotNull
    var deviceId: String,

    //蓝牙特征对应服务的 uuid
    @JsonNotNull
    var serviceId: String,

    //蓝牙特征的 uuid
    @JsonNotNull
    var characteristicId: String,

    //要写入的值
    @JsonNotNull
    var value: UTSArray<Number>,

    //蓝牙特征值的写模式，支持写模式：
    //默认，根据 characteristic 的 writeType 决定。
    //write                  写特征值，当characteristic 不支持 Write 抛异常
    //writeNoResponse   写特征值，当characteristic 不支持 Write 抛异常
    //writeSigned            写特征值，当characteristic 不支持 SignedWrite 抛异常
    var writeType: String? = null,

    //回调主体\结果\错误码
    var callback: ((MegOption) -> Unit)? = null

    ) : UTSObject()
