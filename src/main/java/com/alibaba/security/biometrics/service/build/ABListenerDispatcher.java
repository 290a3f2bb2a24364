/*
 * Turns biometric pipeline events into calls on the listener registered with an
 * ALBiometricsService, always on the main thread. A caller builds a Message whose what code (1 to
 * 14) names the event and whose obj carries that event's payload, then hands it to postMessage.
 * The EventHandler, bound to the main Looper, receives each message, picks the static notify
 * method for its code, and that method asks the service for its current listener and invokes the
 * matching callback. The listener is looked up again for every message, so a listener set or
 * cleared between posting and delivery is the one that counts.
 */
package com.alibaba.security.biometrics.service.build;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alibaba.security.biometrics.service.ALBiometricsService;
import com.alibaba.security.biometrics.service.listener.OnLogTrackListener;
import com.alibaba.security.biometrics.service.model.ABDetectFrame;
import com.alibaba.security.biometrics.service.model.ALBiometricsEvents;
import com.alibaba.security.biometrics.service.model.result.ABImageResult;

/**
 * A dispatcher of listener that dispatch listener calls.
 */

public final class ABListenerDispatcher implements ListenerOperator{

    private static final String TAG = "ABListenerOperator";

    /**
     * Created in the constructor and tied to the main Looper; every message built by createMessage
     * targets it, and postMessage sends through it.
     */
    public EventHandler handler;

    /**
     * Read on every delivery to fetch the current listener, so it must be non-null by the time any
     * message is handled.
     */
    public ALBiometricsService service;

    public ABListenerDispatcher(ALBiometricsService service) {
        this.service = service;
        // The handler receives this instance as its owner, so the static notify methods can reach
        // the service without the handler holding any other state.
        handler = new EventHandler(this);

    }

    /**
     * Delivers listener calls on the main thread.
     */
    static final class EventHandler extends Handler {
        /**
         * The dispatcher whose service supplies listeners for every delivered message.
         */
        private final ABListenerDispatcher owner;

        public EventHandler(ABListenerDispatcher owner) {
            // Binding to the main Looper means handleMessage, and so every listener callback, runs
            // on the UI thread whichever thread posted the message.
            super(Looper.getMainLooper());
            this.owner = owner;
        }

        @Override
        public final void handleMessage(Message msg) {
            // The what code alone chooses the callback and the expected type of obj; for example a
            // message with what 6 and an ActionInfo obj ends in onActionEnd(primary, secondary,
            // extra), while codes 1, 3, 4, 7, 8, 9 and 10 ignore obj entirely.
            switch (msg.what) {
                case 1:
                    notifyDetectStart(owner);
                    break;
                case 2:
                    notifyDetectContinue(owner, msg);
                    break;
                case 3:
                    notifyAdjustStart(owner);
                    break;
                case 4:
                    notifyAdjustEnd(owner);
                    break;
                case 5:
                    notifyActionStart(owner, msg);
                    break;
                case 6:
                    notifyActionEnd(owner, msg);
                    break;
                case 7:
                    notifyRecognizeStart(owner);
                    break;
                case 8:
                    notifyRecognizeEnd(owner);
                    break;
                case 9:
                    notifyReflectStart(owner);
                    break;
                case 10:
                    notifyReflectEnd(owner);
                    break;
                case 11:
                    notifyFrameDetected(owner, msg);
                    break;
                case 12:
                    notifyMessage(owner, msg);
                    break;
                case 13:
                    notifyFinish(owner, msg);
                    break;
                case 14:
                    notifyOldLogRecord(owner, msg);
                    break;
                // Unknown codes go to the base Handler, whose default handleMessage does nothing,
                // so they are dropped without error.
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    }

    /**
     * Each instance notify method repeats the body of its static twin below but reads this
     * dispatcher's service directly; handleMessage calls only the static forms.
     */
    private void notifyDetectStart() {
        ALBiometricsEvents.OnDetectStartListener listener = service.getABEventListener();
        if (listener != null) {
            listener.onDetectStart();
        }
    }

    /**
     * The same getABEventListener result is assigned to whichever listener interface each event
     * needs; a null listener makes the event a no-op.
     */
    private static void notifyDetectStart(ABListenerDispatcher dispatcher) {
        ALBiometricsEvents.OnDetectStartListener listener = dispatcher.service.getABEventListener();
        if (listener != null) {
            listener.onDetectStart();
        }
    }

    private void notifyDetectContinue(Message ui) {
        ALBiometricsEvents.OnDetectContinueListener listener = service.getABEventListener();
        if (listener != null) {
            listener.onDetectContinue((ABImageResult) ui.obj);
        }
    }

    /**
     * obj is cast to ABImageResult, so a payload of another type throws ClassCastException on the
     * main thread; a null obj is passed through as null.
     */
    private static void notifyDetectContinue(ABListenerDispatcher dispatcher, Message ui) {
        ALBiometricsEvents.OnDetectContinueListener listener = dispatcher.service.getABEventListener();
        if (listener != null) {
            listener.onDetectContinue((ABImageResult) ui.obj);
        }
    }

    private void notifyAdjustStart() {
        ALBiometricsEvents.OnAdjustStartListener listener = service.getABEventListener();
        if (listener != null) {
            listener.onAdjustStart();
        }
    }

    private static void notifyAdjustStart(ABListenerDispatcher dispatcher) {
        ALBiometricsEvents.OnAdjustStartListener listener = dispatcher.service.getABEventListener();
        if (listener != null) {
            listener.onAdjustStart();
        }
    }

    private void notifyAdjustEnd() {
        ALBiometricsEvents.OnAdjustEndListener listener = service.getABEventListener();
        if (listener != null) {
            listener.onAdjustEnd();
        }
    }

    private static void notifyAdjustEnd(ABListenerDispatcher dispatcher) {
        ALBiometricsEvents.OnAdjustEndListener listener = dispatcher.service.getABEventListener();
        if (listener != null) {
            listener.onAdjustEnd();
        }
    }


    private void notifyActionStart(Message ui) {
        ALBiometricsEvents.OnActionStartListener listener = service.getABEventListener();
        if (listener != null) {
            ActionInfo actionInfo = (ActionInfo) ui.obj;
            listener.onActionStart(actionInfo.primary, actionInfo.secondary, actionInfo.extra);
        }
    }

    /**
     * The payload is read only after the null-listener check, so with no listener a missing or
     * wrong obj is never touched; with a listener, a null obj throws NullPointerException when its
     * fields are read.
     */
    private static void notifyActionStart(ABListenerDispatcher dispatcher, Message ui) {
        ALBiometricsEvents.OnActionStartListener listener = dispatcher.service.getABEventListener();
        if (listener != null) {
            ActionInfo actionInfo = (ActionInfo) ui.obj;
            // The three ActionInfo fields are passed in the order primary, secondary, extra, which
            // both the start and end callbacks share.
            listener.onActionStart(actionInfo.primary, actionInfo.secondary, actionInfo.extra);
        }
    }

    private void notifyActionEnd(Message ui) {
        ALBiometricsEvents.OnActionEndListener listener = service.getABEventListener();
        if (listener != null) {
            ActionInfo actionInfo = (ActionInfo) ui.obj;
            listener.onActionEnd(actionInfo.primary, actionInfo.secondary, actionInfo.extra);
        }
    }

    /**
     * Same unpacking as notifyActionStart, so start and end for one action can carry the same
     * ActionInfo shape.
     */
    private static void notifyActionEnd(ABListenerDispatcher dispatcher, Message ui) {
        ALBiometricsEvents.OnActionEndListener listener = dispatcher.service.getABEventListener();
        if (listener != null) {
            ActionInfo actionInfo = (ActionInfo) ui.obj;
            listener.onActionEnd(actionInfo.primary, actionInfo.secondary, actionInfo.extra);
        }
    }

    private void notifyRecognizeStart() {
        ALBiometricsEvents.OnRecognizeStartListener listener = service.getABEventListener();
        if (listener != null) {
            listener.onRecognizeStart();
        }
    }

    private static void notifyRecognizeStart(ABListenerDispatcher dispatcher) {
        ALBiometricsEvents.OnRecognizeStartListener listener = dispatcher.service.getABEventListener();
        if (listener != null) {
            listener.onRecognizeStart();
        }
    }

    private void notifyRecognizeEnd() {
        ALBiometricsEvents.OnRecognizeEndListener listener = service.getABEventListener();
        if (listener != null) {
            listener.onRecognizeEnd();
        }
    }

    private static void notifyRecognizeEnd(ABListenerDispatcher dispatcher) {
        ALBiometricsEvents.OnRecognizeEndListener listener = dispatcher.service.getABEventListener();
        if (listener != null) {
            listener.onRecognizeEnd();
        }
    }


    private void notifyReflectStart() {
        ALBiometricsEvents.OnReflectStartListener listener = service.getABEventListener();
        if (listener != null) {
            listener.onReflectStart();
        }
    }

    private static void notifyReflectStart(ABListenerDispatcher dispatcher) {
        ALBiometricsEvents.OnReflectStartListener listener = dispatcher.service.getABEventListener();
        if (listener != null) {
            listener.onReflectStart();
        }
    }


    private void notifyReflectEnd() {
        ALBiometricsEvents.OnReflectEndListener listener = service.getABEventListener();
        if (listener != null) {
            listener.onReflectEnd();
        }
    }

    private static void notifyReflectEnd(ABListenerDispatcher dispatcher) {
        ALBiometricsEvents.OnReflectEndListener listener = dispatcher.service.getABEventListener();
        if (listener != null) {
            listener.onReflectEnd();
        }
    }


    private void notifyFrameDetected(Message ui) {
        ALBiometricsEvents.OnFrameDetectedListener listener = service.getABEventListener();
        if (listener != null) {
            listener.onFrameDetected((ABDetectFrame) ui.obj);
        }
    }

    /**
     * The frame object is handed to the listener as is, with no copy made here, so the poster
     * should not reuse it while delivery is pending.
     */
    private static void notifyFrameDetected(ABListenerDispatcher dispatcher, Message ui) {
        ALBiometricsEvents.OnFrameDetectedListener listener = dispatcher.service.getABEventListener();
        if (listener != null) {
            listener.onFrameDetected((ABDetectFrame) ui.obj);
        }
    }


    private void notifyMessage(Message ui) {
        ALBiometricsEvents.OnMessageListener listener = service.getABEventListener();

        if (listener != null) {
            MessageInfo messageInfo = (MessageInfo) ui.obj;
            listener.onMessage(messageInfo.code, messageInfo.data);
        }
    }

    /**
     * Codes 12 and 13 both carry a MessageInfo; its code and data fields become the two arguments
     * of onMessage.
     */
    private static void notifyMessage(ABListenerDispatcher dispatcher, Message ui) {
        ALBiometricsEvents.OnMessageListener listener = dispatcher.service.getABEventListener();

        if (listener != null) {
            MessageInfo messageInfo = (MessageInfo) ui.obj;
            listener.onMessage(messageInfo.code, messageInfo.data);
        }
    }

    private void notifyFinish(Message ui) {
        ALBiometricsEvents.OnFinishListener listener = service.getABEventListener();

        if (listener != null) {
            MessageInfo messageInfo = (MessageInfo) ui.obj;
            listener.onFinish(messageInfo.code, messageInfo.data);
        }
    }

    /**
     * Uses the same MessageInfo payload as notifyMessage but calls onFinish, so the what code, not
     * the payload, decides which one fires.
     */
    private static void notifyFinish(ABListenerDispatcher dispatcher, Message ui) {
        ALBiometricsEvents.OnFinishListener listener = dispatcher.service.getABEventListener();

        if (listener != null) {
            MessageInfo messageInfo = (MessageInfo) ui.obj;
            listener.onFinish(messageInfo.code, messageInfo.data);
        }
    }

    private void notifyOldLogRecord(Message ui) {
        OnLogTrackListener listener = service.getABEventListener();
        if(listener != null){
            listener.onOldLogRecord((Bundle) ui.obj);
        }

    }

    /**
     * The listener here is typed as OnLogTrackListener, and obj must be a Bundle, or null, which
     * is passed through.
     */
    private static void notifyOldLogRecord(ABListenerDispatcher dispatcher, Message ui) {
        OnLogTrackListener listener = dispatcher.service.getABEventListener();
        if(listener != null){
            listener.onOldLogRecord((Bundle) ui.obj);
        }

    }

    /**
     * Message.obtain reuses a pooled Message; the int becomes its what code and the handler its
     * target, so it routes through handleMessage above.
     */
    private Message createMessage(int arg1) {
        return Message.obtain(handler, arg1);
    }

    /**
     * Same as the one-argument form, with obj set to the payload the matching notify method will
     * cast.
     */
    private Message createMessage(int arg1, Object obj) {
        return Message.obtain(handler, arg1, obj);
    }

    /**
     * A null message is ignored; otherwise delivery happens later on the main thread, after
     * messages already queued, so callbacks keep the order in which they were posted.
     */
    public final void postMessage(Message message) {
        if (message != null) {
            handler.sendMessage(message);
        }
    }

}
