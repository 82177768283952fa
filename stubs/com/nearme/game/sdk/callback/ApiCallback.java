package com.nearme.game.sdk.callback;

/** Stand-in for the game center SDK's callback of a call's result. */
public interface ApiCallback {

    void onSuccess(String data);

    void onFailure(String data, int code);
}
