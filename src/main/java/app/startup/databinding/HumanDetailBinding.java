/*
 * Finds the back button, name, picture and message list of a story's detail screen by id in the
 * inflated root, for StoryObserver and the screen to fill; an id missing from the layout leaves
 * its field null.
 */
package app.startup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitec.dateroom.R;

public abstract class HumanDetailBinding extends ViewDataBinding {
    public final View backButton;
    public final TextView name;
    public final ImageView image;
    public final RecyclerView messages;

    protected HumanDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.backButton = root.findViewById(R.id.backButton);
        this.name = root.findViewById(R.id.name);
        this.image = root.findViewById(R.id.image);
        this.messages = root.findViewById(R.id.messages);
    }
}
