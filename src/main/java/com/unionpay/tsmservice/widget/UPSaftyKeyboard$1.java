package com.unionpay.tsmservice.widget;

import android.os.Handler;
import android.os.Message;

/**
 * Message dispatcher for the keyboard: 0 notifies show, 1 notifies hide and dismisses, 2 records
 * and reports the focused editor index.
 */
final class UPSaftyKeyboard$1 implements Handler.Callback {
    final UPSaftyKeyboard this$0;

    UPSaftyKeyboard$1(UPSaftyKeyboard keyboard) {
        this.this$0 = keyboard;
    }

    @Override
    public final boolean handleMessage(Message message) {
        int what = message.what;
        switch (what) {
            case 0:
                if (this.this$0.showListener != null) {
                    this.this$0.showListener.onShow();
                }
                // Reusing what as the result flag: any handled code ends as 1, so the handler
                // reports the message consumed.
                what = 1;
                break;
            case 1:
                if (this.this$0.hideListener != null) {
                    this.this$0.hideListener.onHide();
                }
                UPSaftyKeyboard.dismiss(this.this$0);
                what = 1;
                break;
            case 2:
                if (this.this$0.editorListener != null) {
                    // The index is stored only when a listener exists, so with no listener it
                    // keeps its old value.
                    this.this$0.editorIndex = message.arg1;
                    this.this$0.editorListener.onEditorChanged(this.this$0.editorIndex);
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
