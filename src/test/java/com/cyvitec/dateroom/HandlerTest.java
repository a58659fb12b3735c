/*
 * Checks that Handlers.asHandler on the main looper gives a handler whose sent messages are
 * asynchronous exactly when true is passed.
 */
package com.cyvitec.dateroom;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import b.a.p1.Handlers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HandlerTest {
    @Test
    public void handlerIsAsynchronousOnlyWhenAsked() {
        assertTrue(sent(Handlers.asHandler(Looper.getMainLooper(), true)).isAsynchronous());
        assertFalse(sent(Handlers.asHandler(Looper.getMainLooper(), false)).isAsynchronous());
    }

    private static Message sent(Handler handler) {
        // The handler marks a message as asynchronous while enqueueing it, so the flag is read
        // from the same object after sendMessage.
        Message message = handler.obtainMessage();
        handler.sendMessage(message);
        return message;
    }
}
