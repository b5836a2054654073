// Stand-in for the push SDK's PushManager (not served): no push server is reachable here; it keeps the alias and the registered service, and hands a message or client id to that service when told to by deliver().
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private Class<? extends GTIntentService> serviceClass;
    private String alias;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        serviceClass = service;
    }

    /**
     * The alias is stored at once and no command result follows. The SDK answers later through
     * onReceiveCommandResult with a BindAliasCmdMessage.
     */
    public boolean bindAlias(Context context, String alias) {
        this.alias = alias;
        return true;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSelf) {
        if (alias != null && alias.equals(this.alias)) {
            this.alias = null;
        }
        return true;
    }

    public String getAlias() {
        return alias;
    }

    /** There is no push server to report to here. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }

    /**
     * Hands a message (GTTransmitMessage, GTNotificationMessage, GTCmdMessage) or a client id (String)
     * to the registered service, as the push channel would; false when no service is registered.
     */
    public boolean deliver(Context context, Serializable message) {
        if (serviceClass == null) {
            return false;
        }
        context.startService(new Intent(context, serviceClass).putExtra(GTIntentService.EXTRA_MESSAGE, message));
        return true;
    }
}
