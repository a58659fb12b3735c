package app.diff;

import com.cyvitec.dateroom.data.Story;

import e.v.b.q;

import g.h.b.d_2;

/**
 * Both overrides compare only getId() with ==, so two stories with equal ids always match whatever
 * their other fields hold.
 */
public final class StoryDiffCallback extends q.d_2 {

    @Override
    public boolean a(Object oldItem, Object newItem) {
        Story oldItem2 = (Story) oldItem;
        Story newItem2 = (Story) newItem;
        d_2.e(oldItem2, "oldItem");
        d_2.e(newItem2, "newItem");
        return oldItem2.getId() == newItem2.getId();
    }

    @Override
    public boolean b(Object oldItem, Object newItem) {
        Story oldItem2 = (Story) oldItem;
        Story newItem2 = (Story) newItem;
        d_2.e(oldItem2, "oldItem");
        d_2.e(newItem2, "newItem");
        return oldItem2.getId() == newItem2.getId();
    }
}
