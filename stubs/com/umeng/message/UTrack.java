// Stand-in for Umeng push's UTrack, written from the app's callers.
package com.umeng.message;

public class UTrack {

    public interface ICallBack {
        void onMessage(boolean success, String message);
    }
}
