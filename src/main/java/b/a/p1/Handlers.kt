package b.a.p1

import android.os.Build
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object Handlers {

    // The main-thread dispatcher is built eagerly; any failure leaves it null
    private val mainDispatcher: HandlerDispatcher? = try {
        asHandler(Looper.getMainLooper(), true).asCoroutineDispatcher()
    } catch (e: Throwable) {
        null
    }

    @JvmStatic
    fun asHandler(looper: Looper, async: Boolean): Handler {
        if (!async) return Handler(looper)

        // Handler.createAsync is only available from API 28; older releases have a hidden async constructor
        if (Build.VERSION.SDK_INT >= 28) {
            val createAsync = Handler::class.java.getDeclaredMethod(
                "createAsync", Looper::class.java
            )
            return createAsync.invoke(null, looper) as Handler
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
