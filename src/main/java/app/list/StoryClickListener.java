package app.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyvitec.dateroom.HumanDetailFragment;
import com.cyvitec.dateroom.data.Story;

public final class StoryClickListener implements android.view.View.OnClickListener {
    public final StoryViewHolder holder;
    public final Story story;

    public StoryClickListener(StoryViewHolder holder, Story story) {
        this.holder = holder;
        this.story = story;
    }

    @Override
    public final void onClick(View view) {
        StoryViewHolder holder = this.holder;
        Story story = this.story;

        View itemView = holder.itemView;
        Context context = itemView.getContext();

        itemView = holder.itemView;
        Context context2 = itemView.getContext();

        int id = story.getId();

        Intent intent = new Intent(context2, HumanDetailFragment.class);

        String data4 = "com.example.dateclub.position";
        intent.putExtra(data4, id);
        context.startActivity(intent);
    }
}
