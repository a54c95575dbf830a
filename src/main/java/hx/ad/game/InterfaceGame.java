package hx.ad.game;

public interface InterfaceGame{
    public void gameTime(int i, int gameTime);
}
