/*
 * Wraps an Android Handler so that int-coded messages are delivered to one MessageEventListener.
 * The Handler is created in the constructor without an explicit Looper, so it binds to the
 * constructing thread's Looper and messages are processed on that thread. Exceptions thrown while
 * sending or inside the listener are printed and swallowed.
 */
package com.lorneza.mfzz.base;

import android.os.Handler;
import android.os.Message;

public class UIMessageHandler {
    private Handler _handler;
    private MessageEventListener _messageEventListener;

    public UIMessageHandler(MessageEventListener mel) {
        _messageEventListener = mel;
        createHandler();
    }

    //创建消息处理对象
    private void createHandler(){
        _handler = new Handler(new Handler.Callback(){
            @Override
            public boolean handleMessage(Message msg) {
                return handleMessageIn(msg);
            }
        });
    }

    /**
     * Returns the listener's result, or false after an exception, so a failing listener counts as
     * unhandled.
     */
    private boolean handleMessageIn(Message msg) {
        try {
            return _messageEventListener.messageProc(msg);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    public void sendMessage(int what) {
        try {
            Message msg = new Message();
            msg.what = what;
            _handler.sendMessage(msg);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    public void sendMessageEx(int what, Object obj) {
        try {
            Message msg = new Message();
            msg.what = what;
            msg.obj = obj;
            _handler.sendMessage(msg);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    public void postDelayed(int what, int delay) {
        postDelayed(what,null,delay);
    }

    /**
     * delay is in seconds: 3 becomes 3000 ms. The message is built now but queued only when the
     * runnable runs, and it then passes through handleMessageIn like any other message.
     */
    public void postDelayed(int what, Object obj, int delay) {
        try {
            final Message msg = new Message();
            msg.what = what;
            msg.obj = obj;
            _handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    _handler.sendMessage(msg);
                }
            }, delay * 1000L);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    public interface MessageEventListener{
        boolean messageProc(Message msg);
    };

}
