/*
 * Shows a stage picker with three chooser buttons. The first press after a short delay sets the
 * backdrop, places the fighters, starts music and switches to the fight screen. Each frame clears
 * the screen and turns drag or arrow input into a decaying scroll velocity that moves a clamped
 * screenx. It then draws the backdrop, the stage name and the buttons. The touch rectangle shared
 * through mg is refreshed at the end of render, so button checks use the previous frame's touch.
 */
package rentevia.battle.rumble;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;

public class BackgroundSelectScreen implements Screen {
	float delx;
	String name = "Morning Falls"; 
	MyGame mg;
	float screenx=0;
	float scaleval=1;
	/**
	 * Scroll velocity. screenx moves by one fiftieth of it per frame.
	 */
	float delcons=0;
	int timer =0;
	int i=0;
	int j=0;
	
	
	int counter =0;
	public BackgroundSelectScreen(MyGame mg){
		this.mg=mg;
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
	public void resize(int arg0 , int arg1) {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void show() {
		mg.backchoosers[0].reset();
		mg.backchoosers[1].reset();
		mg.backchoosers[2].reset();
		// Zeroing counter re-arms the ten-frame guard on selections below.
		counter=0;
	}

	@Override
	public void render(float delta) {
		Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
		if(counter<100){
			counter++;
		}
		if(Gdx.input.isTouched()){
			delx = Gdx.input.getDeltaX();
		}else{
			delx=0;
		}
		// Arrow keys or touching a side box override any drag with a fixed delta of ±40.
		if (Gdx.input.isKeyPressed(Keys.LEFT)||mg.touchrect.overlaps(mg.sideleftbox)){
			delx = -40;
		}else if(Gdx.input.isKeyPressed(Keys.RIGHT)||mg.touchrect.overlaps(mg.siderightbox)){
			delx =40;
		}
		if(delcons>5){
			// Velocity decays toward zero by 5 plus one percent of its size each frame. For
			// example, 399 drops to 390.01. Values within ±5 snap to 0.
			delcons-=5+Math.abs(delcons)/100;
		}else if(delcons<-5){
			delcons+=5+Math.abs(delcons)/100;
		}
		else{
			delcons=0;
		}
		if(delx<0){
			// New input replaces velocity instead of adding to it. A delta of 40 gives 400, then
			// 399 after the step below.
			delcons=delx*10;
		}
		if(delx>0){
			delcons=delx*10;
		}	
		if(delcons>0){
			delcons=delcons-1;
		}
		
		// Movement only happens inside this open range. The clamps below then hold screenx between
		// -459 and 299.
		if(screenx>-1386&&screenx<301){
			screenx=screenx+delcons/50;
		}
		if(screenx<-461){
			delcons=0;
			screenx=-459;
		}
		else if(screenx>300){
			delcons=0;
			screenx=299;
		}
		timer++;
		mg.backsb.setProjectionMatrix(mg.statcam.combined);
		mg.backsb.begin();
		mg.selectbg.draw(mg.backsb);
		mg.ninjamediumfont.draw(mg.backsb, name,800,550);
		mg.backsb.end();
		mg.sb.begin();
		if(mg.touchrect.overlaps(mg.backchoosers[0].butbox)){
			mg.ninjafont.draw(mg.sb, ""+mg.ci, 100, 50);
		}
		mg.sb.end();
		
		
		mg.buttonsb.begin();
		i=0;
		while(i<mg.backcount){
			mg.backchoosers[i].draw(mg.buttonsb);
				mg.backchoosers[i].butbox.set(mg.backchoosers[i].button.getBoundingRectangle());
				mg.backchoosers[i].buttonfunc(mg.touchrect);
				// Buttons sit at fixed places: 0 at 10 px from the left, 1 at 10 px from the right
				// edge, and 2 centred.
				mg.backchoosers[0].button.setX(10);
				mg.backchoosers[1].button.setX(Gdx.graphics.getWidth()-mg.backchoosers[1].button.getWidth()-10);
		mg.backchoosers[2].button.setX((Gdx.graphics.getWidth()/2)-(mg.backchoosers[2].button.getWidth()/2));
		i++;
		}
		// Presses are ignored for the first ten frames after show.
		if(counter>10){
			if(mg.backchoosers[0].presscomplete){
				name = "Morning Falls";
				mg.mybackground.setBackground(0);
				letsplay();
			}
			if(mg.backchoosers[1].presscomplete){
				name = "Chunin Stadium";
				mg.mybackground.setBackground(1);
				letsplay();
			}
			if(mg.backchoosers[2].presscomplete){
				name = "Konoha Fields";
				mg.mybackground.setBackground(2);
				letsplay();
			}
		
		
		}
		mg.buttonsb.end();
		if(Gdx.input.isTouched()){
			mg.touchrect.x = Gdx.input.getX();
			mg.touchrect.y = Gdx.graphics.getHeight() - Gdx.input.getY();
			mg.touchrect.width = 1;
			mg.touchrect.height = 1;
		}else{
			// Moving the touch point below the screen keeps released touches from overlapping any
			// button.
			mg.touchrect.y=-100;
		}
		
	}
	void letsplay(){
		// The player spawns at x 650, with enemies at 500, 700 and 900 further right when present.
		mg.myplayer.defplayer.playerx=650;
		mg.enemy.defplayer.playerx=mg.myplayer.defplayer.playerx+500;
		if(mg.enemy2!=null){
			mg.enemy2.defplayer.playerx =mg.myplayer.defplayer.playerx+700;
		}
		if(mg.enemy3!=null){
			mg.enemy3.defplayer.playerx=mg.myplayer.defplayer.playerx+900;
		}
		// The camera follows the player's height only when the player is above 300.
		if(mg.myplayer.defplayer.playery>300){
			mg.gamecam.position.y=mg.myplayer.defplayer.playery;
		}
		mg.gs.screeny=mg.myplayer.defplayer.playery+200;
		if(mg.trackno==1){
			mg.music1.play();
		}else if(mg.trackno==2){
			mg.music2.play();
		}
		// Switching tracks after playing makes each new match alternate between the two songs.
		if(mg.trackno==1){
			mg.trackno=2;
		}else if(mg.trackno==2){
			mg.trackno=1;
		}
		mg.gamesetcount++;
		if(mg.survivalmode==true)
			mg.setScreen(mg.sur);
		else
			mg.setScreen(mg.gs);
	}

}
