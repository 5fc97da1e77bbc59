package uni.UNI1940137

import io.dcloud.uts.Uint8Array
import kotlin.properties.Delegates

/**
 * Holder for three byte arrays; Delegates.notNull makes any read throw until assignment, and the
 * constructor assigns all three.
 */
open class STS {
	open var err: Uint8Array by Delegates.notNull()
	open var comm: Uint8Array by Delegates.notNull()
	open var bl: Uint8Array by Delegates.notNull()

	constructor(err: Uint8Array, comm: Uint8Array, bl: Uint8Array) {
		this.err = err
		this.comm = comm
		this.bl = bl
	}
}
