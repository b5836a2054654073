package com.unionpay.tsmservice.widget;

import android.os.Handler;
import android.widget.PopupWindow;

/**
 * Safety keyboard shown in a popup; its handler (UPSaftyKeyboard$1) reports show, hide and the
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
    final Handler handler = new Handler(new UPSaftyKeyboard$1(this));

    public UPSaftyKeyboard(PopupWindow window) {
        this.window = window;
    }

    static void dismiss(UPSaftyKeyboard keyboard) {
        if (keyboard.window != null && keyboard.window.isShowing()) {
            keyboard.window.dismiss();
        }
    }
}
