package rentevia.battle.rumble.desktop;

import com.badlogic.gdx.Gdx;

import rentevia.battle.rumble.ActionResolver;
import rentevia.battle.rumble.MyGame;

/**
 * Stand-in for the phone's ad network, which the desktop lacks. It shows no ads: it logs what the
 * network would show, and counts a requested video as watched.
 */
public class DesktopAds implements ActionResolver {
	public MyGame game;
	boolean adstatus;

	@Override
	public void showOrLoadInterstital(){
		if(!game.adisallowed) Gdx.app.log("ads", "interstitial shown");
	}

	@Override
	public void showOrLoadVideo(){
		Gdx.app.log("ads", "video ad played and watched");
		game.removeads();
	}

	@Override
	public boolean getadstatus(){ return adstatus; }

	@Override
	public void setadstatus(boolean a){ adstatus = a; }
}
