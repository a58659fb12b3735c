/*
 * Receives the result of a deferred app link fetch and posts the target URI as a string into the
 * start activity's fragmentSource, posting null when no link arrives or the conversion throws.
 */
package com.cyvitec.dateroom

import com.facebook.applinks.AppLinkData

class AppLinkCallback(private val smashActivity: StartActivity) : AppLinkData.CompletionHandler {

    override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
        appLinkData?.let { link: AppLinkData ->
            val targetUri = link.targetUri
            try {
                val url = targetUri.toString()

                smashActivity.fragmentSource.postValue(url)

            } catch (e: IllegalArgumentException) {
                smashActivity.fragmentSource.postValue(null)
            }
        } ?: smashActivity.fragmentSource.postValue(null)
    }

}
