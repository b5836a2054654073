// Stand-in for com.tencent.qcloud.uikit.business.chat.view.ChatPanel (chat UI kit): title bar, the conversation's messages from the IM stand-in, a text input that sends through it and, in a group, the red envelope action (its message opens the envelope), built in code
package com.tencent.qcloud.uikit.business.chat.view;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.uikit.R;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;
import com.tencent.qcloud.uikit.common.component.titlebar.PageTitleBar;
import com.tencent.qcloud.uikit.hongbao.RedenvelopesActivity;
import com.tencent.qcloud.uikit.util.Contants;

import java.util.List;

public class ChatPanel extends LinearLayout {
    public interface MestransmitListener {
        void onTransmitClickListener(MessageInfo info);
    }

    private final TIMConversationType type;
    private PageTitleBar titleBar;
    private ListView list;
    private ArrayAdapter<MessageInfo> adapter;
    private TIMConversation conversation;
    private MestransmitListener transmitListener;

    public ChatPanel(Context context, AttributeSet attrs, TIMConversationType type) {
        super(context, attrs);
        this.type = type;
        setOrientation(VERTICAL);
    }

    /** Builds the title bar, the message list (a long press offers the message for forwarding) and the input row. */
    public void initDefault() {
        if (titleBar != null) return;
        titleBar = new PageTitleBar(getContext());
        addView(titleBar);
        adapter = new ArrayAdapter<MessageInfo>(getContext(), 0) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
                TIMMessage message = getItem(position).getTIMMessage();
                int pad = (int) (10 * getResources().getDisplayMetrics().density);
                view.setPadding(pad, pad / 2, pad, pad / 2);
                view.setGravity(message.isSelf() ? Gravity.END : Gravity.START);
                String who = message.getSenderNickname().isEmpty() ? message.getSender() : message.getSenderNickname();
                view.setText(type == TIMConversationType.Group && !message.isSelf() ? who + ": " + message.getText() : message.getText());
                return view;
            }
        };
        list = new ListView(getContext());
        list.setAdapter(adapter);
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            if (transmitListener != null) transmitListener.onTransmitClickListener(adapter.getItem(position));
            return true;
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            String redId = adapter.getItem(position).getTIMMessage().getCustomData();
            if (redId.isEmpty()) return;
            Intent detail = new Intent().setComponent(new ComponentName(getContext().getPackageName(),
                    getContext().getPackageName() + ".im.activity.RedenvelopesDetailActivity"));
            detail.putExtra("hongbaoid", redId);
            detail.putExtra("groupid", conversation.getPeer());
            getContext().startActivity(detail);
        });
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout row = new LinearLayout(getContext());
        final EditText input = new EditText(getContext());
        row.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        ImageButton send = new ImageButton(getContext());
        send.setImageResource(android.R.drawable.ic_menu_send);
        // This row sends plain text only, whereas the chat UI kit's input panel also sends
        // pictures, voice and other kinds of message.
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty() || conversation == null) return;
            TIMMessage message = new TIMMessage();
            message.setText(text);
            input.setText("");
            sendMessage(new MessageInfo(message));
        });
        row.addView(send);
        if (type == TIMConversationType.Group) {
            TextView red = new TextView(getContext());
            red.setText(R.string.chat_red_envelope);
            red.setOnClickListener(v -> {
                if (conversation == null) return;
                Contants.id = conversation.getPeer();
                RedenvelopesActivity.fahongbao = redId -> {
                    TIMMessage message = new TIMMessage();
                    message.setText(getContext().getString(R.string.chat_red_envelope));
                    message.setCustomData(redId);
                    sendMessage(new MessageInfo(message));
                };
                getContext().startActivity(new Intent(getContext(), RedenvelopesActivity.class));
            });
            row.addView(red);
        }
        addView(row);
    }

    public void setBaseChatId(String chatId) {
        conversation = TIMManager.getInstance().getConversation(type, chatId);
        if (type == TIMConversationType.Group) titleBar.setTitle(conversation.getGroupName(), PageTitleBar.POSITION.CENTER);
        loadMessages();
    }

    public PageTitleBar getTitleBar() {
        return titleBar;
    }

    public void setTransmitClickListener(MestransmitListener listener) {
        transmitListener = listener;
    }

    public void sendMessage(MessageInfo info) {
        conversation.sendMessage(info.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                Toast.makeText(getContext(), desc, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(TIMMessage message) {
                loadMessages();
            }
        });
    }

    private void loadMessages() {
        // Every stored message is fetched in one call and added to the list in reverse order,
        // whereas the chat UI kit's panel loads history in pages.
        conversation.getMessage(Integer.MAX_VALUE, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                Toast.makeText(getContext(), desc, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(List<TIMMessage> messages) {
                adapter.clear();
                for (int i = messages.size() - 1; i >= 0; i--) adapter.add(new MessageInfo(messages.get(i)));
                list.setSelection(adapter.getCount() - 1);
            }
        });
    }
}
