/*
 * Starts the game on the desktop in an 800x480 window titled Battle Rumble, after linking
 * DesktopAds and MyGame to each other, then hands both to the LWJGL3 application.
 */
package rentevia.battle.rumble.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import rentevia.battle.rumble.MyGame;

public class DesktopLauncher {
	public static void main(String[] args){
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Battle Rumble");
		config.setWindowedMode(800, 480);
		DesktopAds ads = new DesktopAds();
		ads.game = new MyGame(ads);
		new Lwjgl3Application(ads.game, config);
	}
}
