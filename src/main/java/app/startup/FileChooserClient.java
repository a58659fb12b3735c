/*
 * Keeps at most one pending upload callback, in the shared FileChooserHolder. A new chooser
 * request first answers any earlier callback with null. When the launched chooser returns, the
 * activity-result callback answers the pending callback with the parsed result and clears it.
 */
package app.startup;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.binding.LolFragmentBinding;

import unnamed.FileChooserHolder;

/**
 * Opens a file chooser for the page's uploads and hands the chosen files back to it; the refresh
 * spinner stops once the page has loaded.
 */
public final class FileChooserClient extends WebChromeClient {
    public final LolFragmentBinding binding;
    public final FileChooserHolder holder;
    public final ActivityResultLauncher<Intent> chooser;

    public FileChooserClient(WebFragment fragment, LolFragmentBinding binding, FileChooserHolder holder) {
        this.binding = binding;
        this.holder = holder;
        // registerForActivityResult throws once the fragment is past its created state, so this
        // client has to be built while the fragment is being set up.
        this.chooser = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (holder.filePathCallback != null) {
                        holder.filePathCallback.onReceiveValue(
                                FileChooserParams.parseResult(result.getResultCode(), result.getData()));
                        holder.filePathCallback = null;
                    }
                });
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Only a finished load, at 100, stops the spinner that a pull to refresh started.
        if (newProgress == 100) {
            binding.refresh.setRefreshing(false);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        // The page waits on each callback until it is answered, so an unanswered earlier one is
        // closed with null before the new one replaces it.
        if (holder.filePathCallback != null) {
            holder.filePathCallback.onReceiveValue(null);
        }
        holder.filePathCallback = filePathCallback;
        chooser.launch(fileChooserParams.createIntent());
        // Returning true tells the web view that this client will answer filePathCallback itself.
        return true;
    }
}
