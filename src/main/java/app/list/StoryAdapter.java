package app.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.HumanItemBinding;
import app.diff.StoryDiffCallback;

import com.cyvitec.dateroom.R;
import com.cyvitec.dateroom.data.Story;

import androidx.recyclerview.widget.ListAdapter;

public final class StoryAdapter extends ListAdapter<Story, RecyclerView.ViewHolder> {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        StoryViewHolder holder = (StoryViewHolder) viewHolder;

        Story story = getItem(position);

        HumanItemBinding binding = holder.binding;
        binding.setStory(story);
        binding.itemLayout.setOnClickListener(new StoryClickListener(holder, story));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        HumanItemBinding binding = (HumanItemBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(viewGroup.getContext()),
                R.layout.human_item, viewGroup, false, null);

        return new StoryViewHolder(binding);
    }

    public StoryAdapter() {
        super(new StoryDiffCallback());
    }
}
