package app.startup

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Posts the advertising id into the fragment's urlData; an empty one where Play services can't give it.
 */
class AdIdCoroutine(private val fragment: WebFragment, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val adId = try {
            AdvertisingIdClient.getAdvertisingIdInfo(fragment.requireContext().applicationContext).id
        } catch (e: Exception) {
            null
        }
        fragment.urlData.postValue(adId ?: "")
    }
}
