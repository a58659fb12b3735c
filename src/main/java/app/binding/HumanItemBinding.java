/*
 * Holds the views of one story row, found by id in the inflated root, and leaves filling them from
 * a Story to subclasses through setStory.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.dateroom.R;
import com.cyvitec.dateroom.data.Story;

public abstract class HumanItemBinding extends ViewDataBinding {
    public final View itemLayout;
    public final TextView name;
    public final ImageView image;

    protected HumanItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.itemLayout = root.findViewById(R.id.itemLayout);
        this.name = root.findViewById(R.id.name);
        this.image = root.findViewById(R.id.image);
    }

    /**
     * Implementations set the row's name and image from the given story.
     */
    public abstract void setStory(Story story);
}
