// Stand-in for com.tencent.qcloud.uikit.business.session.view.SessionPanel (chat UI kit): the list of the sessions the IM stand-in holds, built in code; reloads whenever its window shows again
package com.tencent.qcloud.uikit.business.session.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.uikit.business.session.model.SessionInfo;
import com.tencent.qcloud.uikit.business.session.presenter.SessionPresenter;
import com.tencent.qcloud.uikit.business.session.view.wedgit.SessionClickListener;
import com.tencent.qcloud.uikit.common.utils.DateTimeUtil;

import java.util.Date;
import java.util.List;

public class SessionPanel extends ListView {
    private SessionPresenter presenter;
    private SessionClickListener sessionClick;
    private ArrayAdapter<SessionInfo> adapter;

    public SessionPanel(Context context) {
        this(context, null);
    }

    public SessionPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSessionClick(SessionClickListener listener) {
        sessionClick = listener;
    }

    public void initDefault() {
        if (presenter == null) {
            presenter = new SessionPresenter(this);
            adapter = new ArrayAdapter<SessionInfo>(getContext(), 0) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    return row(getItem(position));
                }
            };
            setAdapter(adapter);
            setOnItemClickListener((parent, view, position, id) -> {
                if (sessionClick != null) sessionClick.onSessionClick(adapter.getItem(position));
            });
        }
        presenter.loadSessionData();
    }

    public void updateItemSession() {
        if (presenter != null) presenter.loadSessionData();
    }

    public void setDataProvider(List<SessionInfo> sessions) {
        adapter.clear();
        adapter.addAll(sessions);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) updateItemSession();
    }

    private View row(SessionInfo info) {
        Context context = getContext();
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setPadding(pad, pad, pad, pad);
        ImageView icon = new ImageView(context);
        row.addView(icon, new LinearLayout.LayoutParams(pad * 5, pad * 5));
        if (info.getIconUrl() != null && !info.getIconUrl().isEmpty()) Glide.with(context).load(info.getIconUrl()).into(icon);
        TextView title = new TextView(context), last = new TextView(context), time = new TextView(context);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setText(info.getTitle());
        last.setSingleLine();
        last.setText(info.getLastMessage());
        time.setText(DateTimeUtil.getTimeFormatText(new Date(info.getLastMessageTime() * 1000L)));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(pad, 0, pad, 0);
        texts.addView(title);
        texts.addView(last);
        row.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        row.addView(time);
        return row;
    }
}
