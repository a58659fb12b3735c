package com.cyvitec.dateroom

import f.b.g0.b_2

class AppLinkCallback(private val smashActivity: StartActivity) : b_2.a {

    override fun a(appLinkData: b_2?) {
        appLinkData?.let { link: b_2 ->
            val targetUri = link.a_4
            try {
                val url = targetUri.toString()

                smashActivity.fragmentSource.i(url)

            } catch (e: IllegalArgumentException) {
                smashActivity.fragmentSource.i(null)
            }
        } ?: smashActivity.fragmentSource.i(null)
    }

}
