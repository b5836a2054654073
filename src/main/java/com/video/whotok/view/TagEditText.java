package com.video.whotok.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

/** Text input that reports the topic being typed (from the last "#" up to the cursor, no space yet). */
public class TagEditText extends AppCompatEditText {
    public interface searchTopicListerner {
        void search(String topicName);

        void noSearch();
    }

    private searchTopicListerner listener;

    public TagEditText(Context context) {
        super(context);
        init();
    }

    public TagEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null) return;
                int end = Math.max(0, getSelectionEnd());
                String before = s.subSequence(0, Math.min(end, s.length())).toString();
                int hash = before.lastIndexOf('#');
                String topic = hash < 0 ? "" : before.substring(hash);
                if (topic.length() > 1 && !topic.contains(" ")) listener.search(topic);
                else listener.noSearch();
            }
        });
    }

    public void setSearchTopicListener(searchTopicListerner listener) {
        this.listener = listener;
    }

    public void appendText(String text) {
        append(text);
    }
}
