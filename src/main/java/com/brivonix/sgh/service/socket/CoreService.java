/*
 * Runs a socket connection on a background HandlerThread for as long as the service lives.
 * onCreate builds and starts the thread, whose looper setup keeps retrying the connection and
 * posts an RxBus event once connected. onDestroy closes the client and stops the thread.
 */
package com.brivonix.sgh.service.socket;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.HandlerThread;
import android.os.IBinder;
import android.util.Log;

import com.brivonix.sgh.mvp.bean.scan.SocketEvent;
import com.app.util.RxBus;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.concurrent.TimeUnit;

import socket.SocketClient;
import socket.SocketConfig;

public class CoreService extends Service {

    private SocketThread socketThread;

    @Override
    public void onCreate() {
        super.onCreate();
        socketThread = new SocketThread("mina",getApplicationContext());
        socketThread.start();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound, only started.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the socket before stopping the looper; the interrupt breaks the thread out of a
        // retry sleep, since quit alone does not end that loop.
        socketThread.disconnect();
        socketThread.quit();
        socketThread.interrupt();
        socketThread = null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        return super.onStartCommand(intent, flags, startId);
    }

    static class SocketThread extends HandlerThread{

        boolean connected;
        SocketClient socketClient;

        public SocketThread(String name,Context context) {
            super(name);
            // Host and port come from system properties when set and from the defaults otherwise;
            // the buffer is 2048 and the timeout 10000 ms.
            SocketConfig socketConfig = new SocketConfig.SocketConfigBuilder(context)
                    .setHost(System.getProperty("sgh.socket.host", "203.0.113.10"))
                    .setPort(Integer.getInteger("sgh.socket.port", 10060))
                    .setBufferSize(2048)
                    .setTimeout(10000L)
                    .build();
            socketClient = new SocketClient(socketConfig);
        }

        public void disconnect(){
            socketClient.close();
        }

        @Override
        protected void onLooperPrepared() {
            super.onLooperPrepared();
            // 连接失败时每 3 秒重试一次，直到连接成功
            while (!(connected = socketClient.connect())) {
                try {
                    Log.d("SocketService", "尝试重新连接");
                    // An interrupt during the wait ends the method without posting the connected
                    // event.
                    TimeUnit.SECONDS.sleep(3);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }
            Log.d("SocketService", "连接成功跳出循环");
            // Event code 101 is posted only after a successful connect.
            RxBus.getInstance().post(new SocketEvent<>(101));
        }
    }
}
