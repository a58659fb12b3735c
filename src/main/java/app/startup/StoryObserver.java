/*
 * Watches the view model state on the detail screen. An Idle state asks the view model to load the
 * stories. A Success state fills the name, picture and message list from the matching story.
 */
package app.startup;

import androidx.lifecycle.Observer;

import app.diff.UiState;
import app.list.MessageAdapter;
import app.startup.databinding.HumanDetailBinding;
import app.startup.databinding.HumanItemBindingImpl;

import com.cyvitec.dateroom.HumanDetailFragment;
import com.cyvitec.dateroom.data.Story;

/**
 * Starts the load while the state is Idle; on Success shows the story whose id is the position.
 */
public final class StoryObserver<T> implements Observer<T> {
    public final HumanDetailFragment activity;
    public final int position;
    public final HumanDetailBinding binding;

    public StoryObserver(HumanDetailFragment activity, int position, HumanDetailBinding binding) {
        this.activity = activity;
        this.position = position;
        this.binding = binding;
    }

    @Override
    public void onChanged(T state) {
        // Any state that is neither Idle nor Success changes nothing.
        if (state instanceof UiState.Idle) {
            activity.viewModel.loadStoryList(activity);
        } else if (state instanceof UiState.Success) {
            for (Story story : ((UiState.Success) state).storyList) {
                // Each story whose id equals the position is shown in turn, so with duplicate ids
                // the last one stays on screen; with no match, the views stay as they were.
                if (story.getId() == position) {
                    binding.name.setText(story.getName());
                    // Uses the shared Picasso from HumanItemBindingImpl, so asset image URLs load
                    // the same way as in the list.
                    HumanItemBindingImpl.picasso(activity).load(story.getImageUrl()).into(binding.image);
                    binding.messages.setAdapter(new MessageAdapter(story.getMessages()));
                }
            }
        }
    }
}
