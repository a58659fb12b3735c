package app.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyvitec.dateroom.HumanDetailFragment;
import com.cyvitec.dateroom.data.Story;

public final class StoryClickListener implements View.OnClickListener {
    public final StoryViewHolder holder;
    public final Story story;

    public StoryClickListener(StoryViewHolder holder, Story story) {
        this.holder = holder;
        this.story = story;
    }

    @Override
    public final void onClick(View view) {
        View itemView = holder.itemView;
        Context context = itemView.getContext();

        int id = story.getId();

        Intent intent = new Intent(context, HumanDetailFragment.class);

        intent.putExtra("com.example.dateclub.position", id);
        context.startActivity(intent);
    }
}
