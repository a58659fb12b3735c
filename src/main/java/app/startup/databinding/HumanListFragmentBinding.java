/*
 * Finds the story list, the loading view and the error view of the list screen by id;
 * HumanListFragment fills the list and shows or hides the other two by state.
 */
package app.startup.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitec.dateroom.R;

public class HumanListFragmentBinding extends ViewDataBinding {
    public final RecyclerView storyList;
    public final View loading;
    public final View error;

    public HumanListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.storyList = root.findViewById(R.id.storyList);
        this.loading = root.findViewById(R.id.loading);
        this.error = root.findViewById(R.id.error);
    }
}
