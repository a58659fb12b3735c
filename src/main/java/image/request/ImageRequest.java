/*
 * Holds one Picasso image request together with its target, sizing, error fallback and tags;
 * subclasses deliver the outcome through complete or error. The target is held weakly through a
 * RequestReference that points back to this request, so a pending load does not keep the target
 * alive.
 */
package image.request;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class ImageRequest<T> {
    public final Picasso picasso;
    public final Request data;
    public final WeakReference<T> target;
    public final boolean noFade;
    public final int errorResId;
    public final Drawable errorDrawable;
    public final String tag;
    public final int targetWidth;
    public final int targetHeight;
    /**
     * Set by cancel; nothing here clears it.
     */
    public boolean canceled;
    public boolean paused;
    public final Object targetTag;

    public ImageRequest(Picasso picasso, T target, Request data, int targetWidth, int targetHeight, int errorResId,
                 Drawable errorDrawable, String tag, Object targetTag, boolean noFade) {
        this.picasso = picasso;
        this.data = data;
        // The reference carries this request; Picasso keeps its reference queue to itself, so it
        // is registered with none.
        this.target =
                target == null ? null : new RequestReference<T>(this, target, null);
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.noFade = noFade;
        this.errorResId = errorResId;
        this.errorDrawable = errorDrawable;
        this.tag = tag;
        // Without a caller-supplied tag, the request itself serves as the tag.
        this.targetTag = (targetTag != null ? targetTag : this);
    }

    public abstract void complete(Bitmap result, Picasso.LoadedFrom from);

    public abstract void error(Exception e);

    public void cancel() {
        // Only marks the request; stopping the work is left to whoever checks the flag.
        canceled = true;
    }

    public T getTarget() {
        // Null when no target was given or the target has been garbage-collected.
        return target == null ? null : target.get();
    }

    public static class RequestReference<M> extends WeakReference<M> {
        /**
         * Lets code that holds only the reference get back to the owning request.
         */
        public final ImageRequest request;

        public RequestReference(ImageRequest request, M referent, ReferenceQueue<? super M> q) {
            super(referent, q);
            this.request = request;
        }
    }
}
