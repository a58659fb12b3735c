package app.list;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.HumanItemBinding;

public final class StoryViewHolder extends RecyclerView.ViewHolder {
    public final HumanItemBinding binding;

    public StoryViewHolder(HumanItemBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }
}
