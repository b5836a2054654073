// Stand-in for the short-video demo module's editor holder (not served): keeps the editor and the video info, and passes
// the editor's preview events on to the registered screens.
package com.tencent.liteav.demo.videoediter;

import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;

import java.util.ArrayList;
import java.util.List;

public class TCVideoEditerWrapper implements TXVideoEditer.TXVideoPreviewListener {
    public interface TXVideoPreviewListenerWrapper {
        void onPreviewProgressWrapper(int time);

        void onPreviewFinishedWrapper();
    }

    private static final TCVideoEditerWrapper INSTANCE = new TCVideoEditerWrapper();
    private final List<TXVideoPreviewListenerWrapper> listeners = new ArrayList<>();
    private TXVideoEditer editer;
    private TXVideoEditConstants.TXVideoInfo videoInfo;

    public static TCVideoEditerWrapper getInstance() {
        return INSTANCE;
    }

    public void setEditer(TXVideoEditer editer) {
        this.editer = editer;
        if (editer != null) editer.setTXVideoPreviewListener(this);
    }

    public void setTXVideoInfo(TXVideoEditConstants.TXVideoInfo info) { videoInfo = info; }

    public synchronized void addTXVideoPreviewListenerWrapper(TXVideoPreviewListenerWrapper listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public synchronized void removeTXVideoPreviewListenerWrapper(TXVideoPreviewListenerWrapper listener) {
        listeners.remove(listener);
    }

    @Override
    public synchronized void onPreviewProgress(int time) {
        for (TXVideoPreviewListenerWrapper l : new ArrayList<>(listeners)) l.onPreviewProgressWrapper(time);
    }

    @Override
    public synchronized void onPreviewFinished() {
        for (TXVideoPreviewListenerWrapper l : new ArrayList<>(listeners)) l.onPreviewFinishedWrapper();
    }
}
