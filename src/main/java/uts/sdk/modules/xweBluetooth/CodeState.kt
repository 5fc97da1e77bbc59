/*
 * Defines numeric status codes for the Bluetooth module's client and server operations and turns
 * each one into a fixed English message. The codes are instance properties rather than companion
 * constants, so a caller needs a CodeState instance, or an instance of a subclass, to read a code
 * and to pass it to getMessage. getMessage only reads these read-only values and keeps no state,
 * so instances can be shared and calls made in any order.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.numberEquals

/**
 * The class is open, but its vals and getMessage are final by Kotlin's default. A subclass
 * therefore inherits every code and message and can add new ones, but cannot change an existing
 * code or what getMessage returns for it.
 */
open class CodeState {
	// 蓝牙模块初始化状态
	val INIT_STATE: Number = 1
	/**
	 * Zero marks an init attempt that failed. It is kept apart from -1, which getMessage reports
	 * as "Not init", meaning init never ran.
	 */
	val INIT_STATE_FAILED: Number = 0
	val INIT_STATE_NO: Number = -1
	
	/**
	 * Permission-state codes sit in the 10 range. Each of 11 to 15 has a negative twin of the same
	 * size for the off or denied state; for example, 11 gives "Blue on" and -11 gives "Blue off".
	 * Code 10 is the overall "Permission ok" and has no twin.
	 */
	val PERMIS_STATE: Number = 10
	val PERMIS_STATE_BLUE: Number = 11
	val PERMIS_STATE_BLUE_NO: Number = -11
	val PERMIS_STATE_LOCA: Number = 12
	val PERMIS_STATE_LOCA_NO: Number = -12
	val PERMIS_STATE_LOCASER: Number = 13
	val PERMIS_STATE_LOCASER_NO: Number = -13
	val PERMIS_STATE_NEARBY: Number = 14
	val PERMIS_STATE_NEARBY_NO: Number = -14
	val PERMIS_STATE_BLUEPER: Number = 15
	val PERMIS_STATE_BLUEPER_NO: Number = -15
	
	/**
	 * Connection codes: 20 is connecting and 21 is success. Here the sign is not a strict mirror:
	 * -20 is a failed connect and -21, the negative of success, means disconnected.
	 */
	val CONNECT_STATE_CONNECTING: Number = 20
	val CONNECT_STATE_SUCCESS: Number = 21
	val CONNECT_STATE_FAILED: Number = -20
	val CONNECT_STATE_DISCONNECTED: Number = -21
	
	/**
	 * Scan codes use 30 and 31 for start and success, with -30 and -31 for failed and ended. 32
	 * and -32 form a separate unlock/lock pair.
	 */
	val SCAN_STATE_START: Number = 30
	val SCAN_STATE_SUCCESS: Number = 31
	val SCAN_STATE_FAILED: Number = -30
	val SCAN_STATE_ENDED: Number = -31
	val SCAN_STATE_UNLOCK: Number = 32
	val SCAN_STATE_LOCK: Number = -32
	
	/**
	 * 40 and -40 report whether services and characteristics were discovered. 41 and 42 report a
	 * characteristic that lacks write or read permission, and neither has a negative counterpart.
	 */
	val SERVICE_DISCOVERED: Number = 40
	val SERVICE_NO_DISCOVERED: Number = -40
	val CHARACTERISTIC_NO_WRITE: Number = 41
	val CHARACTERISTIC_NO_READ: Number = 42
	
	/**
	 * Notification codes: 50 is enabled, 51 is a received notification and 52 is a successful
	 * close. The failures are -50 and -52; received (51) has no failure code.
	 */
	val NOTIFICATION_SUCCESS: Number = 50
	val NOTIFICATION_RECEIVED: Number = 51
	val NOTIFICATION_FAILED: Number = -50
	val NOTIFICATION_CLOSE_SUCCESS: Number = 52
	val NOTIFICATION_CLOSE_FAILED: Number = -52
	
	val WRITE_SUCCESS: Number = 55
	val WRITE_FAILED: Number = -55
	val READ_SUCCESS: Number = 56
	val READ_FAILED: Number = -56
	
	val REQUESTMTU_SUCCESS: Number = 60
	val REQUESTMTU_FAILED: Number = -60
	
	val ONRECEIVERSTATECHANGE_SUCCESS: Number = 70
	val UNRECEIVERSTATECHANGE_SUCCESS: Number = -70
	
	/**
	 * Only a success code exists for listing connected devices, so getMessage has no failure text
	 * for that operation.
	 */
	val GETCONNECTDEVICES_SUCCESS: Number = 80
	
	val READ_BLEDEVICE_RSSI_SUCCESS: Number = 90
	val READ_BLEDEVICE_RSSI_FAILED: Number = -90
	
	/**
	 * Results of a permission request use 200 to 202. These are separate from the 10-range
	 * permission-state codes, so the same permission can be reported through either group.
	 */
	val REQUES_PERMIS_AUTHORIZED: Number = 200
	val REQUES_PERMIS_UNAUTHORIZED: Number = 201
	val REQUES_PERMIS_PERMANENT_UNREGISTERED: Number = 202
	
	 /**
	  * Server-side codes start at 500. Failures use the negative of the matching success code, as
	  * with -500 and -502. Stopping advertising (501) has no failure code.
	  */
	 val SER_START_ADVERTISING_SUCCESS: Number = 500
     val SER_START_ADVERTISING_FAILED: Number = -500
     val SER_STOP_ADVERTISING_SUCCESS: Number = 501
     
     val SER_SETUP_SERVICE_SUCCESS: Number = 502
     val SER_SETUP_SERVICE_FAILED: Number = -502
     
     val SER_CLIENT_CONNECT_SUCCESS: Number = 503
     
     val SER_DIS_CLIENT_CONNECT: Number = 504
     val SER_REFUSE_CLIENT_CONNECT: Number = 505
     
     val SER_RES_SUB_CHARACTERISTIC_SUCCESS: Number = 506
     val SER_RES_SUB_CHARACTERISTIC_FAILED: Number = -506
     
     /**
      * Server listeners come in blocks. Connect requests use 520, write requests 530, read
      * requests 535 and subscriptions 540. In each block the first code means the listener was
      * created and the next one means it was removed. 532/537 and their negatives report handling
      * a single write or read request, and 542/543 report a client subscribing or cancelling.
      */
     val SER_ON_CLIENT_CONNECT_REQUEST_SUCCESS: Number = 520
     val SER_ON_CLIENT_CONNECT_REQUEST_FAILED: Number = -520
     val SER_UN_CLIENT_CONNECT_REQUEST: Number = 521
     
     val SER_ON_CLIENT_WRITE_REQUEST_SUCCESS: Number = 530
     val SER_UN_CLIENT_WRITE_REQUEST: Number = 531
     val SER_RECEIVE_CLIENT_WRITE_REQUEST_SUCCESS: Number = 532
     val SER_RECEIVE_CLIENT_WRITE_REQUEST_FAILED: Number = -532
     
     val SER_ON_CLIENT_READ_REQUEST_SUCCESS: Number = 535
     val SER_UN_CLIENT_READ_REQUEST: Number = 536
     val SER_RECEIVE_CLIENT_READ_REQUEST_SUCCESS: Number = 537
     val SER_RECEIVE_CLIENT_READ_REQUEST_FAILED: Number = -537
     
     val SER_ON_CLIENT_SUBSCRIBED_SUCCESS: Number = 540
     val SER_UN_CLIENT_SUBSCRIBED: Number = 541
     val SER_CLIENT_SUBSCRIBED: Number = 542
     val SER_CANCEL_CLIENT_SUBSCRIBED: Number = 543
	
	/**
	 * The message is found with a linear if/else-if chain, and the first matching branch returns.
	 * Every code value is currently distinct, so the order of the branches does not change any
	 * result. A new constant that reuses an existing value would be shadowed by the earlier
	 * branch. For example, getMessage(-11) fails the first five tests and returns "Blue off" on
	 * the sixth.
	 */
	fun getMessage(code : Number):String {
		// Each comparison goes through numberEquals instead of ==. On Number, == also compares the
		// boxed type, so a boxed Int 1 and a Double 1.0 are not equal under it.
		if ( numberEquals(code, INIT_STATE) ) {
			return "Init success"
		} 
		else if ( numberEquals(code, INIT_STATE_FAILED) ) {
			return "Init failed"
		} 
		else if ( numberEquals(code, INIT_STATE_NO) ) {
			return "Not init"
		}
		else if ( numberEquals(code, PERMIS_STATE) ) {
			return "Permission ok"
		}
		else if ( numberEquals(code, PERMIS_STATE_BLUE) ) {
			return "Blue on"
		}
		else if ( numberEquals(code, PERMIS_STATE_BLUE_NO) ) {
			return "Blue off"
		}
		else if ( numberEquals(code, PERMIS_STATE_LOCA) ) {
			return "Location permission enabled"
		}
		else if ( numberEquals(code, PERMIS_STATE_LOCA_NO) ) {
			return "Location permission closed"
		}
		else if ( numberEquals(code, PERMIS_STATE_LOCASER) ) {
			return "Location services on"
		}
		else if ( numberEquals(code, PERMIS_STATE_LOCASER_NO) ) {
			return "Location services off"
		}
		else if ( numberEquals(code, PERMIS_STATE_NEARBY) ) {
			return "Nearby devices permission enabled"
		}
		else if ( numberEquals(code, PERMIS_STATE_NEARBY_NO) ) {
			return "Nearby devices permission closed"
		}
		else if ( numberEquals(code, PERMIS_STATE_BLUEPER) ) {
			return "Bluetooth permission enabled"
		}
		else if ( numberEquals(code, PERMIS_STATE_BLUEPER_NO) ) {
			return "Bluetooth permission closed"
		}
		else if ( numberEquals(code, CONNECT_STATE_SUCCESS) ) {
			return "Connect success"
		}
		else if ( numberEquals(code, CONNECT_STATE_CONNECTING) ) {
			return "Connecting"
		}
		else if ( numberEquals(code, CONNECT_STATE_FAILED) ) {
			return "Connect failed"
		}
		else if ( numberEquals(code, CONNECT_STATE_DISCONNECTED) ) {
			return "Disconnected"
		}
		else if ( numberEquals(code, SCAN_STATE_START) ) {
			return "Scan start"
		}
		else if ( numberEquals(code, SCAN_STATE_SUCCESS) ) {
			return "Scan success"
		}
		else if ( numberEquals(code, SCAN_STATE_FAILED) ) {
			return "Scan failed"
		}
		else if ( numberEquals(code, SCAN_STATE_ENDED) ) {
			return "Scan ended"
		}
		else if ( numberEquals(code, SCAN_STATE_UNLOCK) ) {
			return "Scan unlock"
		}
		else if ( numberEquals(code, SCAN_STATE_LOCK) ) {
			return "Scan lock"
		}
		else if ( numberEquals(code, SERVICE_DISCOVERED) ) {
			return "Discovery Services Characteristics"
		}
		else if ( numberEquals(code, SERVICE_NO_DISCOVERED) ) {
			return "Not discovery Services Characteristics"
		}
		else if ( numberEquals(code, CHARACTERISTIC_NO_WRITE) ) {
			return "Characteristic value do not have write operation permission"
		}
		else if ( numberEquals(code, CHARACTERISTIC_NO_READ) ) {
			return "Characteristic value do not have read operation permission"
		}
		else if ( numberEquals(code, NOTIFICATION_SUCCESS) ) {
			return "Notification success"
		}
		else if ( numberEquals(code, NOTIFICATION_RECEIVED) ) {
			return "Received notification"
		}
		else if ( numberEquals(code, NOTIFICATION_FAILED) ) {
			return "Notification failed"
		}
		else if ( numberEquals(code, NOTIFICATION_CLOSE_SUCCESS) ) {
			return "Close Notification success"
		}
		else if ( numberEquals(code, NOTIFICATION_CLOSE_FAILED) ) {
			return "Close Notification failed"
		}
		else if ( numberEquals(code, WRITE_SUCCESS) ) {
			return "Write success"
		}
		else if ( numberEquals(code, WRITE_FAILED) ) {
			return "Write failed"
		}
		else if ( numberEquals(code, READ_SUCCESS) ) {
			return "read success"
		}
		else if ( numberEquals(code, READ_FAILED) ) {
			return "read failed"
		}
		else if ( numberEquals(code, REQUESTMTU_SUCCESS) ) {
			return "Requestmtu success"
		}
		else if ( numberEquals(code, REQUESTMTU_FAILED) ) {
			return "Requestmtu failed"
		}
		else if ( numberEquals(code, ONRECEIVERSTATECHANGE_SUCCESS) ) {
			return "Successfully created listening status event"
		}
		else if ( numberEquals(code, UNRECEIVERSTATECHANGE_SUCCESS) ) {
			return "Successfully logged off listening status event"
		}
		else if ( numberEquals(code, GETCONNECTDEVICES_SUCCESS) ) {
			return "Successfully obtained connected device"
		}
		else if ( numberEquals(code, READ_BLEDEVICE_RSSI_SUCCESS) ) {
			return "Read Bluetooth devices success"
		}
		else if ( numberEquals(code, READ_BLEDEVICE_RSSI_FAILED) ) {
			return "Read Bluetooth devices failed"
		}
		else if ( numberEquals(code, REQUES_PERMIS_AUTHORIZED) ) {
			return "Authorization successful"
		}
		else if ( numberEquals(code, REQUES_PERMIS_UNAUTHORIZED) ) {
			return "Authorization Refusal"
		}
		else if ( numberEquals(code, REQUES_PERMIS_PERMANENT_UNREGISTERED) ) {
			return "Permanent refusal of authorization"
		}
		else if ( numberEquals(code, SER_START_ADVERTISING_SUCCESS) ) {
			return "Server: start advertising success"
		}
		else if ( numberEquals(code, SER_START_ADVERTISING_FAILED) ) {
			return "Server: start advertising failed"
		}
		else if ( numberEquals(code, SER_STOP_ADVERTISING_SUCCESS) ) {
			return "Server: stop advertising success"
		}
		else if ( numberEquals(code, SER_SETUP_SERVICE_SUCCESS) ) {
			return "Server: configured service and characteristic success"
		}
		else if ( numberEquals(code, SER_SETUP_SERVICE_FAILED) ) {
			return "Server: configured service and characteristic failed"
		}
		else if ( numberEquals(code, SER_CLIENT_CONNECT_SUCCESS) ) {
			return "Server: client connection success"
		}
		else if ( numberEquals(code, SER_DIS_CLIENT_CONNECT) ) {
			return "Server: disconnect client connection"
		}
		else if ( numberEquals(code, SER_REFUSE_CLIENT_CONNECT) ) {
			return "Server: refuse client connection"
		}
		else if ( numberEquals(code, SER_RES_SUB_CHARACTERISTIC_SUCCESS) ) {
			return "Server: reply to subscription characteristic succes"
		}
		else if ( numberEquals(code, SER_RES_SUB_CHARACTERISTIC_FAILED) ) {
			return "Server: reply to subscription characteristic failed"
		}
		else if ( numberEquals(code, SER_ON_CLIENT_CONNECT_REQUEST_SUCCESS) ) {
			return "Server: create client connection monitoring success"
		}
		else if ( numberEquals(code, SER_ON_CLIENT_CONNECT_REQUEST_FAILED) ) {
			return "Server: create client connection monitoring failed"
		}
		else if ( numberEquals(code, SER_UN_CLIENT_CONNECT_REQUEST) ) {
			return "Server: destroy client connection monitoring success"
		}
		else if ( numberEquals(code, SER_ON_CLIENT_WRITE_REQUEST_SUCCESS) ) {
			return "Server: create client write monitoring success"
		}
		else if ( numberEquals(code, SER_UN_CLIENT_WRITE_REQUEST) ) {
			return "Server: destroy client write monitoring success"
		}
		else if ( numberEquals(code, SER_RECEIVE_CLIENT_WRITE_REQUEST_SUCCESS) ) {
			return "Server: Receive client write requests success"
		}
		else if ( numberEquals(code, SER_RECEIVE_CLIENT_WRITE_REQUEST_FAILED) ) {
			return "Server: Receive client write requests failed"
		}
		else if ( numberEquals(code, SER_ON_CLIENT_READ_REQUEST_SUCCESS) ) {
			return "Server: create client read monitoring success"
		}
		else if ( numberEquals(code, SER_UN_CLIENT_READ_REQUEST) ) {
			return "Server: destroy client read monitoring success"
		}
		else if ( numberEquals(code, SER_RECEIVE_CLIENT_READ_REQUEST_SUCCESS) ) {
			return "Server: Receive client read requests success"
		}
		else if ( numberEquals(code, SER_RECEIVE_CLIENT_READ_REQUEST_FAILED) ) {
			return "Server: Receive client read requests failed"
		}
		else if ( numberEquals(code, SER_ON_CLIENT_SUBSCRIBED_SUCCESS) ) {
			return "Server: create client subscribed monitoring success"
		}
		else if ( numberEquals(code, SER_UN_CLIENT_SUBSCRIBED) ) {
			return "Server: destroy client subscribed monitoring success"
		}
		else if ( numberEquals(code, SER_CLIENT_SUBSCRIBED) ) {
			return "Server: client subscribed characteristic"
		}
		else if ( numberEquals(code, SER_CANCEL_CLIENT_SUBSCRIBED) ) {
			return "Server: client cancel subscribed characteristic"
		}
		// Any code with no branch falls through to an empty string, for example 99 or 0.5. Callers
		// get no exception and no marker beyond that empty result.
		return ""
	}
}
