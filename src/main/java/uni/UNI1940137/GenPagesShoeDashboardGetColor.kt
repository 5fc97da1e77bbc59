/*
 * Maps a string through the dashboard's gen_getColor_fn, returning that method's result unchanged
 * to the caller.
 */
package uni.UNI1940137

internal class GenPagesShoeDashboardGetColor(private val receiver: GenPagesShoeDashboard) : Function1<String, String> {
    override fun invoke(value: String): String = receiver.gen_getColor_fn(value)
}
