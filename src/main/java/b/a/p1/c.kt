package b.a.p1

import android.os.Build
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object c {

    // The main-thread dispatcher is built eagerly; any failure leaves it null
    private val h: HandlerDispatcher? = try {
        a(Looper.getMainLooper(), true).asCoroutineDispatcher()
    } catch (e: Throwable) {
        null
    }

    @JvmStatic
    fun a(looper: Looper, async: Boolean): Handler {
        if (!async) return Handler(looper)

        // Handler.createAsync is only available from API 28; older releases have a hidden async constructor
        if (Build.VERSION.SDK_INT >= 28) {
            val m = Handler::class.java.getDeclaredMethod(
                "createAsync", Looper::class.java
            )
            return m.invoke(null, looper) as Handler
        }

        return try {
            val handlerConstructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            )
            handlerConstructor.newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            Handler(looper)
        }
    }
}
