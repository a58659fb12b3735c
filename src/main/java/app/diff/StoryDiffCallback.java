package app.diff;

import com.cyvitec.dateroom.data.Story;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Items are the same story when their ids are equal; their contents are the same when all their
 * fields are equal.
 */
public final class StoryDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Story oldStory = (Story) oldItem;
        Story newStory = (Story) newItem;
        Intrinsics.checkNotNullParameter(oldStory, "oldItem");
        Intrinsics.checkNotNullParameter(newStory, "newItem");
        return oldStory.getId() == newStory.getId();
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Story oldStory = (Story) oldItem;
        Story newStory = (Story) newItem;
        Intrinsics.checkNotNullParameter(oldStory, "oldItem");
        Intrinsics.checkNotNullParameter(newStory, "newItem");
        return oldStory.equals(newStory);
    }
}
