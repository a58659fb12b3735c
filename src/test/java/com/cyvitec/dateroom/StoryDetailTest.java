/*
 * Checks the story detail path from start to finish. Tapping the second row of the list starts
 * HumanDetailFragment with position 2, that screen shows the matching story and its two messages,
 * and the back button finishes it. A second check covers MessageAdapter with a message that starts
 * with a dash: it is treated as received and shown without the dash.
 */
package com.cyvitec.dateroom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.list.MessageAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StoryDetailTest {

    @Test
    public void tapOnAStoryOpensItsChat() throws Exception {
        ContentActivity list = Robolectric.buildActivity(ContentActivity.class).setup().get();
        RecyclerView stories = list.findViewById(R.id.storyList);
        // Stories arrive from another thread, so the looper runs until all three rows are bound.
        Wait.until(() -> stories.getChildCount() == 3);
        stories.getChildAt(1).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(HumanDetailFragment.class.getName(), started.getComponent().getClassName());
        // Row index 1 carries position 2, so positions are one more than the row index, and
        // StoryObserver matches them against story ids.
        assertEquals(2, started.getIntExtra("com.example.dateclub.position", 0));

        HumanDetailFragment detail = Robolectric.buildActivity(HumanDetailFragment.class, started).setup().get();
        RecyclerView messages = detail.findViewById(R.id.messages);
        Wait.until(() -> messages.getChildCount() == 2);
        // The name shown belongs to the story whose id is 2, the second row in the list.
        assertEquals("Marta", ((TextView) detail.findViewById(R.id.name)).getText().toString());
        TextView first = messages.getChildAt(0).findViewById(R.id.messageTextView);
        assertEquals("Hello Marta!", first.getText().toString());

        detail.findViewById(R.id.backButton).performClick();
        assertEquals(true, detail.isFinishing());
    }

    @Test
    public void messageWithADashIsReceivedAndShownWithoutIt() {
        MessageAdapter adapter = new MessageAdapter(Arrays.asList("-Hi there", "Hello"));
        // The dash message gets view type 0, the received kind; a plain message gets type 1.
        assertEquals(0, adapter.getItemViewType(0));
        assertEquals(1, adapter.getItemViewType(1));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder received = adapter.onCreateViewHolder(parent, 0);
        // Binding strips the leading dash before setting the text.
        adapter.onBindViewHolder(received, 0);
        TextView text = received.itemView.findViewById(R.id.messageTextView);
        assertEquals("Hi there", text.getText().toString());
    }
}
