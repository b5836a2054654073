/*
 * Every constructor runs init, which records the context, removes the title bar and makes the
 * window background transparent. The four-argument form also decides whether its int is a theme or
 * a gravity.
 */
package com.video.whotok.mine.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the app's dialogs: no title, transparent window. The (context, float, int) form sets the
 * dim amount; its int is taken as a theme when it is a resource id, else as the window gravity.
 */
public class CustomDialog extends Dialog {
    /**
     * The context given to the constructor, kept for subclasses that need it.
     */
    protected Context mContext;

    public CustomDialog(Context context) {
        super(context);
        init(context);
    }

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public CustomDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    /**
     * Both values are decided on one int: a theme id goes to super, and a gravity goes to the
     * window with the default theme.
     */
    public CustomDialog(Context context, float dimAmount, int gravityOrTheme) {
        // isRes is static because instance code cannot run before super; passing 0 to Dialog
        // selects its default theme.
        super(context, isRes(gravityOrTheme) ? gravityOrTheme : 0);
        init(context);
        Window window = getWindow();
        if (window != null) {
            window.setDimAmount(dimAmount);
            // Gravity is applied only when the int was not read as a theme, so a theme id is never
            // used as a gravity.
            if (!isRes(gravityOrTheme)) window.setGravity(gravityOrTheme);
        }
    }

    /**
     * Resource ids carry a nonzero package byte in their top eight bits, while gravity flags fit
     * below that byte, so gravity values give false and theme ids give true.
     */
    private static boolean isRes(int value) {
        return (value >>> 24) != 0;
    }

    /**
     * requestWindowFeature must run before any content is set, which is why it runs in the
     * constructors ahead of any subclass setContentView.
     */
    private void init(Context context) {
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Widens the window to match its parent's width while keeping its other layout attributes.
     */
    public void setFullScreenWidth() {
        Window window = getWindow();
        if (window == null) return;
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }
}
