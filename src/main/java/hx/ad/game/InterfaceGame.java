/*
 * Receives a game id together with a time value for that game.
 */
package hx.ad.game;

public interface InterfaceGame{
    public void gameTime(int gameId, int gameTime);
}
