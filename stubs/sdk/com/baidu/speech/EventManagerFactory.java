// Stand-in for Baidu speech com.baidu.speech.EventManagerFactory: no recogniser here, so "asr.start" is answered with an error "asr.finish" and "asr.exit".
package com.baidu.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class EventManagerFactory {

    public static EventManager create(Context context, String name) {
        return new EventManager() {
            private final List<EventListener> listeners = new ArrayList<>();
            private final Handler main = new Handler(Looper.getMainLooper());

            @Override
            public void registerListener(EventListener listener) {
                listeners.add(listener);
            }

            @Override
            public void unregisterListener(EventListener listener) {
                listeners.remove(listener);
            }

            @Override
            public void send(String cmd, String params, byte[] data, int offset, int length) {
                if (!"asr.start".equals(cmd)) {
                    return;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        for (EventListener l : new ArrayList<>(listeners)) {
                            l.onEvent("asr.finish", "{\"error\":2,\"sub_error\":2100,\"desc\":\"speech service unavailable\"}", null, 0, 0);
                            l.onEvent("asr.exit", "{}", null, 0, 0);
                        }
                    }
                });
            }
        };
    }
}
