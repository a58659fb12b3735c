package app.diff;

import com.cyvitec.dateroom.data.Story;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both overrides compare only getId() with ==, so two stories with equal ids always match whatever
 * their other fields hold.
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
        return oldItem2.getId() == newItem2.getId();
    }
}
