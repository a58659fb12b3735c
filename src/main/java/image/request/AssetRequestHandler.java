package image.request;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import image.request.t;
import image.request.w;
import image.request.y;

import java.io.IOException;

public class AssetRequestHandler extends y {
    public final Context context;
    public final Object lock = new Object();
    public AssetManager assetManager;

    public AssetRequestHandler(Context context) {
        this.context = context;
    }

    @Override
    public boolean c(w data) {
        Uri uri = data.c;
        return ("file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() &&
                "android_asset".equals(uri.getPathSegments().get(0)));
    }

    @Override
    public a f(w data, int networkPolicy) throws IOException {
        if (assetManager == null) {
            synchronized (lock) {
                // The second check inside the lock keeps a racing thread from fetching the asset
                // manager again.
                if (assetManager == null) {
                    assetManager = context.getAssets();
                }
            }
        }
        // 22 skips the "file:///android_asset/" prefix
        i.y source =
                i.o.f(assetManager.open(
                        data.c.toString().substring(22)));
        return new a(source, t.d_2.DISK);
    }
}
