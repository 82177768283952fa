package com.nearme.game.sdk.callback;

/** Stand-in for the game center SDK's callback of a confirmed exit. */
public interface GameExitCallback {

    void exitGame();
}
