/*
 * Receives HXGameData.init's outcome: initSuccess after a loaded list, initFail otherwise.
 */
package hx.ad.game;

public interface HXInterfaceGameInit {
    void initSuccess();

    void initFail();
}
