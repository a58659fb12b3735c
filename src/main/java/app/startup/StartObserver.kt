package app.startup

import androidx.lifecycle.Observer
import com.cyvitec.dateroom.StartActivity

/**
 * Opens what the deferred app link lookup posts, a link or null; the null that fragmentSource
 * starts with is passed over once.
 */
class StartObserver(private val activity: StartActivity) : Observer<String?> {

    override fun onChanged(link: String?) {
        if (link == null && activity.retryCount++ == 0) return
        activity.openFragment(link)
    }
}
