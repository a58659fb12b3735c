/*
 * Covers the story list in three cases: a first start fills the list from the bundled assets, and
 * a context whose assets lack the stories file brings the view model to Error. AssetRequestHandler
 * accepts an android_asset URI, turns down a plain file URI and a web URI, and reads the stories
 * JSON through the asset URI.
 */
package com.cyvitec.dateroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.diff.UiState;
import app.story.viewmodel.HumanViewModel;

import com.squareup.picasso.Request;

import image.request.AssetRequestHandler;

import okio.Okio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoryListTest {

    @Test
    public void firstStartListsTheStoriesFromTheAssets() throws Exception {
        ContentActivity activity = Robolectric.buildActivity(ContentActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.storyList);
        Wait.until(() -> list.getChildCount() == 3);
        // Rows follow the order of the assets file; the first and third names are checked.
        assertEquals("Anna", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("Lena", ((TextView) list.getChildAt(2).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void unreadableStoriesEndInError() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Returns itself as the application context, so any code that asks for the application
        // context still sees the replaced assets.
        Context noStories = new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                return this;
            }

            @Override
            public AssetManager getAssets() {
                // The system's assets hold only framework files, so reading the stories file from
                // them fails.
                return Resources.getSystem().getAssets();
            }
        };
        HumanViewModel viewModel = new HumanViewModel();
        viewModel.loadStoryList(noStories);
        Wait.until(() -> viewModel.state.getValue() instanceof UiState.Error);
    }

    @Test
    public void assetRequestHandlerTakesOnlyAssetUris() throws Exception {
        AssetRequestHandler handler = new AssetRequestHandler(RuntimeEnvironment.getApplication());
        Request asset = new Request.Builder(Uri.parse("file:///android_asset/stories.json")).build();
        assertTrue(handler.canHandleRequest(asset));
        assertFalse(handler.canHandleRequest(new Request.Builder(Uri.parse("file:///sdcard/a.png")).build()));
        assertFalse(handler.canHandleRequest(new Request.Builder(Uri.parse("https://example.com/a.png")).build()));
        // Loads the asset as Picasso would and reads the stream as UTF-8 text, to confirm it is
        // the stories file.
        String json = Okio.buffer(handler.load(asset, 0).getSource()).readUtf8();
        assertTrue(json.contains("\"Anna\""));
    }
}
