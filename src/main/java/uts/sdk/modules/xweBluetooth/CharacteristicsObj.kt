/*
 * Pairs a characteristic uuid with its CharacterProperties flags.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CharacteristicsObj (
    @JsonNotNull
    var uuid:String,
    @JsonNotNull
    var properties:CharacterProperties
):UTSObject(){

}
