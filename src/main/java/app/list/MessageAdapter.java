package app.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvitec.dateroom.R;

import kotlin.text.StringsKt;

import java.util.List;

public final class MessageAdapter extends RecyclerView.Adapter {

    public final List<String> messages;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MessageViewHolder holder = (MessageViewHolder) viewHolder;

        String message = this.messages.get(position);

        View itemView = holder.itemView;
        TextView textView = itemView.findViewById(R.id.messageTextView);
        textView.setText(StringsKt.replace(message, "-", "", false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root;
        if (viewType == 0) {
            root = LayoutInflater.from(parent.getContext()).inflate(R.layout.get_message_item, parent, false);
        } else {
            root = LayoutInflater.from(parent.getContext()).inflate(R.layout.send_message_item, parent, false);
        }
        return new MessageViewHolder(root);
    }

    public MessageAdapter(List<String> messages) {
        this.messages = messages;
    }

    @Override
    public int getItemViewType(int position) {
        String message = messages.get(position);
        return !StringsKt.contains(message, "-", false) ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return this.messages.size();
    }

    public final static class MessageViewHolder extends RecyclerView.ViewHolder {
        public MessageViewHolder(View view) {
            super(view);
        }
    }
}
