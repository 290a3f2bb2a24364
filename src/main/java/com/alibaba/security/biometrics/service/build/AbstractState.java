/*
 * Base for each state machine state. The constructor copies references out of the machine context
 * into fields: the service, its params, the shared detect data and the phase context. Subclasses
 * use these fields directly. Messages and events are posted to the machine's handler rather than
 * handled in place. Subclasses supply getName and handleMessage, while onExit is empty and final.
 */
package com.alibaba.security.biometrics.service.build;

import android.os.Message;

import com.alibaba.security.biometrics.service.ALBiometricsService;
import com.alibaba.security.biometrics.service.model.params.ALBiometricsParams;

/**
 * 状态基类：需要状态机上下文以及业务上下文
 */
abstract class AbstractState extends StateBase implements StateHandler {

    /*日志TAG*/
    protected static final String TAG = "StateMachine";

    /* 状态机上下文 */
    protected StateMachineContext machine;

    /* 环境包装类 */
    protected ALBiometricsService service;

    /* sdk动态参数类 */
    protected ALBiometricsParams  params;
    /**
     * Both fields point at the machine's own objects, so every state built from that machine reads
     * and writes the same detect data and phase context.
     */
    protected DetectContextData   detectData;
    protected PhaseContext        context;

    public AbstractState(final StateMachineContext machine) {
        super();
        this.machine = machine;
        this.service = machine.biometricsService;
        // Params are taken from the service once, at construction; after that only setParams
        // replaces them.
        this.params = this.service.getParams();
        this.detectData = this.machine.detectContextData;
        this.context = this.machine.phaseContext;
    }

    protected final void setParams(final ALBiometricsParams paramsObj) {
        // A null argument is ignored, and the previous params stay in use.
        if (paramsObj != null) {
            this.params = paramsObj;
        }
    }

    protected final void sendMessage(final Message msg) {
        BaseStateMachine.MachineHandler.postMessage(this.machine.handler, msg);
    }

    protected final void sendEvent(final StateEvent event) {
        // Null events are dropped before posting, while sendMessage passes its message on without
        // this check.
        if (event != null) {
            BaseStateMachine.MachineHandler.postEvent(this.machine.handler, event);
        }
    }

    @Override public void onEnter() {
        super.onEnter();
    }

    /**
     * 子类需要返回子类名
     *
     * @return 子类名
     */
    protected abstract String getName();

    /**
     * Final and empty, so no subclass can run work on exit.
     */
    @Override public final void onExit() {
    }
}
