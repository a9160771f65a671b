/*
 * Draws the title menu each frame and turns button presses into settings on mg before opening the
 * character select screen. battlehit and versushit hold the menu level: first battle, survival and
 * training, then the three versus modes after battle, then the three difficulties after a mode.
 * Buttons read mg.touchrect, which render refreshes from touch input only after the buttons have
 * run, so each press is seen a frame late. show() clears counter and resets the versus buttons on
 * each entry.
 */
package rentevia.battle.rumble;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;

public class GameMenuScreen implements Screen{
	
	int counter = 0;
	float logox, logoy;
	float palpha1 = 0;
	boolean shift = false;
	boolean touch = false;
	boolean screenshift = false;
	float playalpha = 1;
	boolean played = false;
	int y = 400;
	int timer = 0;
	MyGame mg;
	int versuscount = 1;
	boolean battlehit = false;
	boolean hori = false;
	boolean versusclicked = false;
	boolean versushit = false;

	public GameMenuScreen(MyGame mg) {
		this.mg = mg;
	}

	/**
	 * Returns to the first menu level and clears the touch and camera-direction flags; timer,
	 * versuscount, logox and logoy keep their values.
	 */
	public void resetmenu(){
		counter = 0;
		palpha1 = 0; shift = false; touch = false; screenshift = false; playalpha = 1; played = false; y = 400; battlehit = false; hori = false; versusclicked =false; versushit = false;
	}
	
	
	@Override
	public void dispose() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void render(float delta) {
		Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT
				| GL20.GL_DEPTH_BUFFER_BIT);
		
		if(Gdx.input.isTouched()){ touch = true;}
		else{ touch = false;}
		if(touch && !screenshift) { screenshift = true; }
		mg.sb.setProjectionMatrix(mg.statcam.combined);
		mg.menusb.setProjectionMatrix(mg.statcam.combined);
		mg.redround.rotate(0.2f);
		mg.menucam.update();
		// From (400, 250) the camera rises to y 600, jumps to (900, 250) and rises again, then
		// pans right from (400, 590) until x passes 1000 and restarts. Both jump tests use y >=
		// 600, so only x tells the two columns apart.
		if(!hori){mg.menucam.position.y += 0.5; }
		if(hori){mg.menucam.position.x += 0.5;}
		if(mg.menucam.position.y >= 600 && mg.menucam.position.x == 400 && !hori) {mg.menucam.position.x = 900; mg.menucam.position.y = 250;} //shift
		if(mg.menucam.position.y >= 600 && mg.menucam.position.x == 900 && !hori) {mg.menucam.position.y = 590; mg.menucam.position.x = 400; hori = true;}
		if(mg.menucam.position.x > 1000 && hori) {hori = false; mg.menucam.position.x = 400; mg.menucam.position.y = 250;}
		counter++;
		mg.menusb.begin();
		mg.newmenu.draw(mg.menusb);
		mg.redround.draw(mg.menusb);
		mg.itachiskin.draw(mg.menusb);
		mg.menusb.end();

		mg.sb.begin();
		mg.sb.end();
		mg.buttonsb.begin();
		mg.watchvideo.draw(mg.buttonsb);
		mg.watchvideo.buttonfunc(mg.touchrect);
		if (mg.watchvideo.presscomplete && mg.actionResolve != null) {
			mg.actionResolve.showOrLoadVideo();
		}
		if(!battlehit) {
			mg.battle.draw(mg.buttonsb);
			mg.battle.buttonfunc(mg.touchrect);
			mg.survival.draw(mg.buttonsb);
			mg.survival.buttonfunc(mg.touchrect);
			mg.training.draw(mg.buttonsb);
			mg.training.buttonfunc(mg.touchrect);
		}
		else{
					if(battlehit && !versushit){
							mg.versus.draw(mg.buttonsb);
							mg.versus.buttonfunc(mg.touchrect);
					}
					
					if(battlehit && !versushit){
							mg.versus2.draw(mg.buttonsb);
							mg.versus2.buttonfunc(mg.touchrect);
					}
					
					if(battlehit && !versushit) {
					mg.versus3.draw(mg.buttonsb);
					mg.versus3.buttonfunc(mg.touchrect);}
					
					
					// A chosen mode zeroes counter so that the difficulty presses below wait.
					if(battlehit && !versushit){
						if (mg.versus.presscomplete){
							mg.versusmode = "one";
							versushit = true;
							counter = 0;
						}
						else if(mg.versus2.presscomplete){
							mg.versusmode = "two";
							versushit = true;
							counter = 0;
				}
						else if(mg.versus3.presscomplete){
							mg.versusmode = "three";
							versushit = true;
							counter = 0;
					}
					 
						else{versushit = false;}
			}
					
					else if(battlehit && versushit){
						mg.genindiff.draw(mg.buttonsb);
						mg.genindiff.buttonfunc(mg.touchrect);
						mg.chunindiff.draw(mg.buttonsb);
						mg.chunindiff.buttonfunc(mg.touchrect);
						mg.jounindiff.draw(mg.buttonsb);
						mg.jounindiff.buttonfunc(mg.touchrect);
					
					// Difficulty presses are ignored until counter reaches 6, five frames after
					// the mode was chosen.
					if(counter <= 5){}
					else{
					if (mg.genindiff.presscomplete){
						mg.difficultno = 1;
						mg.difficulty();
						mg.setScreen(mg.sel);
					}

						if(mg.chunindiff.presscomplete){
							mg.difficultno = 2;
							mg.difficulty();
							mg.setScreen(mg.sel);
					}

						if(mg.jounindiff.presscomplete){
							mg.difficultno = 3;
							mg.difficulty();
							mg.setScreen(mg.sel);
					}
				}
					
					// This comes after the press handlers, so on the frame a difficulty is picked
					// their difficulty() call runs before mg.difficult changes and the call below
					// runs after. 1, 2 and 3 map to the strings EnemyIntellect tests as dlevel.
					if(mg.difficultno == 1) mg.difficult = "easy";
					else if(mg.difficultno == 2) mg.difficult = "normal";
					else if(mg.difficultno == 3) mg.difficult = "hard";
					
					mg.difficulty();
					
					// The go button clears both menu levels and opens the select screen.
					if(mg.gobutt.presscomplete){
						versushit = false;
						battlehit = false;
						mg.setScreen(mg.sel);
					}
					
			
					
					}
			
		}
		mg.buttonsb.end();
		
		if (mg.battle.presscomplete){
			battlehit = true;
				
		}
		if(Gdx.input.isKeyPressed(Keys.L)) { mg.versus.presscomplete = false; }
		
		mg.sb.begin();
			if (mg.survival.presscomplete){
					mg.survivalmode = true;
					mg.versusmode = "two";
					mg.sur.survivalmultiplier = 0;
					mg.versusmode = "two";
					versushit = false;
					mg.setScreen(mg.sel);
				}
		mg.sb.end();
		
				
				
		if(played){
		if(logox > 0){ logox -= 5;}
		if(logoy > Gdx.graphics.getHeight()/2){logoy -= 5; }
		}

		if(Gdx.input.isTouched()){
			playalpha = 0.4f;
			played = true;
		}
		else{ playalpha = 1; }

	
		
		// Input y counts from the top, so it is flipped to bottom-up screen y; with no touch the
		// rectangle moves below the screen.
		if(Gdx.input.isTouched()){
			mg.touchrect.x = Gdx.input.getX();
			mg.touchrect.y = Gdx.graphics.getHeight() - Gdx.input.getY();
		}
		else{
			mg.touchrect.y = -100;
		}
		
		if(mg.versus.presscomplete && battlehit && versusclicked) {
			mg.sel = new PlayerSelectScreen(mg);
			mg.versusmode = "one";
			mg.setScreen(mg.sel);}
		
		// Each training press builds a new select screen, so its centre value is worked out again.
		if(mg.training.presscomplete ) { 
			mg.sel = new PlayerSelectScreen(mg);
			mg.versusmode = "training";
			mg.setScreen(mg.sel);}
		
		
		
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void resume() {
	}

	@Override
	public void show() {
		counter = 0;
		mg.versus.reset();
		mg.versus2.reset();
		mg.versus3.reset();
	}

}
