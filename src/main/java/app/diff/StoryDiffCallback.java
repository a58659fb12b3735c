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
        Story oldItem2 = (Story) oldItem;
        Story newItem2 = (Story) newItem;
        Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
        Intrinsics.checkNotNullParameter(newItem2, "newItem");
        return oldItem2.getId() == newItem2.getId();
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Story oldItem2 = (Story) oldItem;
        Story newItem2 = (Story) newItem;
        Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
        Intrinsics.checkNotNullParameter(newItem2, "newItem");
        return oldItem2.equals(newItem2);
    }
}
