package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;

/**
 * Holds the page's pending file upload callback until the chooser answers.
 */
public final class FileChooserHolder {
    public ValueCallback<Uri[]> filePathCallback;
}
