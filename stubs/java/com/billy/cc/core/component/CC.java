// Stand-in for the CC component router (com.billy.cc.core.component), which is not served on
// Maven Central. Written from the app's calls: it routes calls in-process to the components
// registered with registerComponent, found by their names.
package com.billy.cc.core.component;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class CC {

    private static final Map<String, IComponent> COMPONENTS = new ConcurrentHashMap<>();
    private static final Map<String, CC> PENDING = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final String componentName;
    private final String actionName;
    private final Context context;
    private final Map<String, Object> params;
    private final String callId;
    private IComponentCallback callback;
    private volatile CCResult result;

    private CC(Builder builder) {
        componentName = builder.componentName;
        actionName = builder.actionName;
        context = builder.context;
        params = new HashMap<>(builder.params);
        callId = componentName + ":" + NEXT_ID.incrementAndGet();
    }

    public static void registerComponent(IComponent component) {
        COMPONENTS.put(component.getName(), component);
    }

    public static Builder obtainBuilder(String componentName) {
        return new Builder(componentName);
    }

    /** Answers the pending call callId; a call already answered or unknown is left alone. */
    public static void sendCCResult(String callId, CCResult result) {
        CC cc = callId == null ? null : PENDING.remove(callId);
        if (cc == null) {
            return;
        }
        cc.result = result;
        IComponentCallback callback = cc.callback;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(cc, result));
        }
    }

    /** Returns the result the component sent while handling the call, else an error result. */
    public CCResult call() {
        // The CC library's synchronous call waits, up to its timeout, for a result that the
        // component sends later through sendCCResult. This stub takes only a result sent before
        // onCall returns. A component that returns true and answers afterwards makes call() give
        // the error below, and its late sendCCResult finds no pending call and is ignored.
        dispatch();
        if (result == null) {
            PENDING.remove(callId);
            return CCResult.error(componentName + " sent no result during the call");
        }
        return result;
    }

    /** The callback runs on the main thread once the component sends its result. */
    public void callAsyncCallbackOnMainThread(IComponentCallback callback) {
        this.callback = callback;
        dispatch();
    }

    private void dispatch() {
        PENDING.put(callId, this);
        IComponent component = COMPONENTS.get(componentName);
        if (component == null) {
            sendCCResult(callId, CCResult.error("no component named " + componentName));
        } else if (!component.onCall(this)) {
            sendCCResult(callId, CCResult.error(componentName + " sent no result"));
        }
    }

    public Context getContext() {
        return context;
    }

    public String getActionName() {
        return actionName;
    }

    public String getCallId() {
        return callId;
    }

    public Object getParamItem(String key) {
        return params.get(key);
    }

    public static class Builder {
        private final String componentName;
        private String actionName;
        private Context context;
        private final Map<String, Object> params = new HashMap<>();

        private Builder(String componentName) {
            this.componentName = componentName;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setActionName(String actionName) {
            this.actionName = actionName;
            return this;
        }

        public Builder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public CC build() {
            return new CC(this);
        }
    }
}
