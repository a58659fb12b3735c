/*
 * Fills a story row by setting its name and loading the story's image through one Picasso
 * instance, which is built on first use and shared with the detail screen.
 */
package app.startup.databinding;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.HumanItemBinding;

import com.cyvitec.dateroom.data.Story;
import com.squareup.picasso.Picasso;

import image.request.AssetRequestHandler;

public class HumanItemBindingImpl extends HumanItemBinding {
    private static Picasso picasso;

    public HumanItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /**
     * The one Picasso instance that the bindings load with; story images come from the assets.
     */
    public static synchronized Picasso picasso(Context context) {
        // Being synchronized, the lazy creation yields a single instance even when it is called
        // from several threads.
        if (picasso == null) {
            // Keeps the application context, not the caller's, so the static instance doesn't hold
            // on to an activity.
            Context appContext = context.getApplicationContext();
            picasso = new Picasso.Builder(appContext).addRequestHandler(new AssetRequestHandler(appContext)).build();
        }
        return picasso;
    }

    @Override
    public void setStory(Story story) {
        name.setText(story.getName());
        picasso(getRoot().getContext()).load(story.getImageUrl()).into(image);
    }
}
