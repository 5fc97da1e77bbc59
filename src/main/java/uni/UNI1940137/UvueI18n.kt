/*
 * Wraps one i18n composer that is created inside its own Vue effect scope, so dispose can stop the
 * composer's effects together. getGlobal hands that composer out, getAvailableLocales sorts the
 * keys getAllKeys finds in its messages, and getInstall returns a plugin.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.EffectScope
import io.dcloud.uniapp.vue.VuePlugin
import io.dcloud.uniapp.vue.definePlugin
import io.dcloud.uniapp.vue.effectScope
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class UvueI18n {
	private var scope: EffectScope;
	private var composer: Composer;
	open val mode: String
		get() = "composition";
	constructor(options: UTSJSONObject = _uO(), root: Composer? = null){
		val scope = effectScope();
		val composer = scope.run<Composer>({
			// The options are merged into a fresh object before createComposer sees them, so the
			// caller's object is not the one passed in.
			return@run createComposer(UTSJSONObject.assign(_uO(), options), root) as Composer;
		})!!;
		this.scope = scope;
		this.composer = composer;
	}
	open fun getGlobal(): Composer {
		return this.composer;
	}
	open fun getAvailableLocales(): UTSArray<String> {
		var locales = getAllKeys(this.getGlobal().messages.value as Map<String, Any?>);
		return locales.sort();
	}
	open fun dispose(){
		this.scope.stop();
	}
	open fun getInstall(): VuePlugin {
		// Each of the six global property names is given the value true, not a function.
		return definePlugin(VuePlugin({ app ->
			(app.config.globalProperties as java.util.Map<String, Any?>).put("\$i18n", true);
			(app.config.globalProperties as java.util.Map<String, Any?>).put("\$t", true);
			(app.config.globalProperties as java.util.Map<String, Any?>).put("\$tc", true);
			(app.config.globalProperties as java.util.Map<String, Any?>).put("\$d", true);
			(app.config.globalProperties as java.util.Map<String, Any?>).put("\$n", true);
			(app.config.globalProperties as java.util.Map<String, Any?>).put("\$locale", true);
		}));
	}
}
