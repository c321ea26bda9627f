// Stand-in for Umeng push's IUmengRegisterCallback, written from the app's callers.
package com.umeng.message;

public interface IUmengRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
