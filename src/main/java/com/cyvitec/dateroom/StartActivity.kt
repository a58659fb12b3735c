/*
 * Shows a full-screen start screen, waits two seconds, then forwards to ContentActivity with a URL
 * or null. A URL that an earlier onStop saved in shared preferences wins. Otherwise
 * FilterCheckCoroutine runs, and if it reports a started lookup, StartObserver watches
 * fragmentSource, which AppLinkCallback fills once getFbAppLink's fetch completes. openFragment
 * keeps the URL in pendingLink so that onStop can store it for the next launch.
 */
package com.cyvitec.dateroom

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import app.startup.FilterCheckCoroutine
import app.startup.StartObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.facebook.internal.Utility
import com.facebook.internal.Validate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class StartActivity : AppCompatActivity() {

    /**
     * Set with postValue, which works from any thread, not only the main one.
     */
    val fragmentSource = MutableLiveData<String?>(null)
    var retryCount = 0
    var pendingLink: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //makeFullScreen

        window.setFlags(startFlags, startFlags)

        setContentView(R.layout.smash_activity)

        GlobalScope.launch {
            delay(2000)
            // LiveData.observe must run on the main thread, so the lookup and the observer
            // registration are placed here.
            runOnUiThread {
                getSharedPreferences("com.cyvitec.dateroom.prefi", Context.MODE_PRIVATE).getString("com.cyvitec.dateroom.was", null)?.let { openFragment(it) } ?: run {
                    // runBlocking holds the UI thread until the check returns. True means the
                    // result will arrive later through fragmentSource.
                    val lookupStarted = runBlocking(Dispatchers.IO, FilterCheckCoroutine(this@StartActivity))

                    if (!lookupStarted) {
                        openFragment(null)
                    } else {
                        fragmentSource.observe(this@StartActivity, StartObserver(this@StartActivity))
                    }
                }
            }
        }
    }

    companion object {
        private const val startFlags =
            WindowManager.LayoutParams.FLAG_FULLSCREEN
    }

    override fun onStop() {
        super.onStop()

        val preferences =
            getSharedPreferences("com.cyvitec.dateroom.prefi", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        // Only a non-null link is written, so a null result never clears a URL stored earlier.
        pendingLink?.let { editor.putString("com.cyvitec.dateroom.was", it) }
        editor.apply()
    }

    fun openFragment(fragmentUrl: String?) {

        pendingLink = fragmentUrl

        val intent = Intent(this, ContentActivity::class.java)
        intent.putExtra("com.example.dateclub.fragment", fragmentUrl)
        startActivity(intent)

        // Finishing removes this screen, so pressing back does not return to it.
        finish()
    }

    suspend fun getFbAppLink() {
        //getFBLink

        delay(484)

        val callback = AppLinkCallback(this)

        FacebookSdk.setAutoInitEnabled(true)
        Validate.notNull(this, "context")
        Validate.notNull(callback, "completionHandler")
        val applicationId = Utility.getMetadataApplicationId(this)
        Validate.notNull(applicationId, "applicationId")
        AppLinkData.fetchDeferredAppLinkData(applicationContext, applicationId, callback)
    }

}
