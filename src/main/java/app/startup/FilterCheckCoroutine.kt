package app.startup

import com.cyvitec.dateroom.StartActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the deferred app link lookup: true when it is under way, false when it could not start.
 */
class FilterCheckCoroutine(private val activity: StartActivity) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean = try {
        activity.getFbAppLink()
        true
    } catch (e: Exception) {
        false
    }
}
