package com.cyvitec.dateroom

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import app.startup.FilterCheckCoroutine
import app.startup.StartObserver
import b.a.g0
import e.b.c.h_2
import e.q.r
import f.b.e0
import f.b.i0.a0
import f.b.i0.y
import f.b.k
import f.d.z3
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StartActivity : h_2() {

    val fragmentSource = r<String?>(null)
    var retryCount = 0
    var pendingLink: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //makeFullScreen

        window.setFlags(startFlags, startFlags)

        setContentView(R.layout.smash_activity)

        GlobalScope.launch {
            delay(2000)
            runOnUiThread {
                getSharedPreferences("com.cyvitec.dateroom.prefi", Context.MODE_PRIVATE).getString("com.cyvitec.dateroom.was", null)?.let { openFragment(it) } ?: run {
                    val anyCharacter = z3.y(g0.b_4, FilterCheckCoroutine(this@StartActivity))

                    val shouldDirectlyOpenContentActivity = (anyCharacter as Boolean)

                    if (!shouldDirectlyOpenContentActivity) {
                        openFragment(null)
                    } else {
                        fragmentSource.d(this@StartActivity, StartObserver(this@StartActivity))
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
        editor.putString("com.cyvitec.dateroom.was", pendingLink)
        editor.apply()
    }

    fun openFragment(fragmentUrl: String?) {

        pendingLink = fragmentUrl

        val intent = Intent(this, ContentActivity::class.java)
        intent.putExtra("com.example.dateclub.fragment", fragmentUrl)
        startActivity(intent)

        finish()
    }

    suspend fun getFbAppLink() {
        //getFBLink

        delay(484)

        val callback = AppLinkCallback(this)

        e0.d.b = true
        e0.d.d = System.currentTimeMillis()
        if (e0.b.get()) {
            e0.f(e0.d)
        } else {
            e0.b()
        }
        k.p_3 = true
        a0.c(this, "context")
        a0.c(callback, "completionHandler")
        val applicationId = y.o(this)
        a0.c(applicationId, "applicationId")
        k.b().execute(f.b.g0.a(applicationContext, applicationId, callback))
    }

}
