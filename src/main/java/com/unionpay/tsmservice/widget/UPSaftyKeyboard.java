/*
 * Holds the popup and three optional listeners, and routes every state change through a Handler
 * whose callback is MessageCallback. Posting what 0, 1 or 2 to handler runs the listener call on
 * that Handler's thread; what 1 also closes the popup. The listener fields and editorIndex are
 * package-private so the static nested callback can set and read them through the keyboard
 * reference it holds.
 */
package com.unionpay.tsmservice.widget;

import android.os.Handler;
import android.os.Message;
import android.widget.PopupWindow;

/**
 * Safety keyboard shown in a popup; its handler (MessageCallback) reports show, hide and the
 * focused editor to the listeners.
 */
public class UPSaftyKeyboard {

    public interface OnShowListener {
        void onShow();
    }

    public interface OnHideListener {
        void onHide();
    }

    public interface OnEditorListener {
        void onEditorChanged(int index);
    }

    OnShowListener showListener;
    OnHideListener hideListener;
    OnEditorListener editorListener;
    int editorIndex;
    private final PopupWindow window;
    /**
     * A Handler built with only a callback binds to the Looper of the thread running the
     * constructor, so the keyboard must be created on a thread that has one, such as the main
     * thread.
     */
    final Handler handler = new Handler(new MessageCallback(this));

    public UPSaftyKeyboard(PopupWindow window) {
        this.window = window;
    }

    /**
     * Does nothing when there is no window or it is already closed, so repeated hide messages are
     * harmless.
     */
    static void dismiss(UPSaftyKeyboard keyboard) {
        if (keyboard.window != null && keyboard.window.isShowing()) {
            keyboard.window.dismiss();
        }
    }

    /**
     * Message dispatcher for the keyboard: 0 notifies show, 1 notifies hide and dismisses, 2 records
     * and reports the focused editor index.
     */
    static final class MessageCallback implements Handler.Callback {
        final UPSaftyKeyboard keyboard;

        MessageCallback(UPSaftyKeyboard keyboard) {
            this.keyboard = keyboard;
        }

        @Override
        public final boolean handleMessage(Message message) {
            int what = message.what;
            switch (what) {
                case 0:
                    if (this.keyboard.showListener != null) {
                        this.keyboard.showListener.onShow();
                    }
                    // Reusing what as the result flag: any handled code ends as 1, so the handler
                    // reports the message consumed.
                    what = 1;
                    break;
                case 1:
                    if (this.keyboard.hideListener != null) {
                        this.keyboard.hideListener.onHide();
                    }
                    UPSaftyKeyboard.dismiss(this.keyboard);
                    what = 1;
                    break;
                case 2:
                    if (this.keyboard.editorListener != null) {
                        // The index is stored only when a listener exists, so with no listener it
                        // keeps its old value.
                        this.keyboard.editorIndex = message.arg1;
                        // For example, what 2 with arg1 3 stores 3 and calls onEditorChanged(3).
                        this.keyboard.editorListener.onEditorChanged(this.keyboard.editorIndex);
                    }
                    what = 1;
                    break;
                default:
                    what = 0;
                    break;
            }
            // Unknown codes return false, letting the Handler fall through to its own handleMessage.
            return what == 0 ? false : true;
        }
    }
}
