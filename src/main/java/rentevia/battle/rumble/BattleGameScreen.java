/*
 * Runs one frame of a fighting match each time render is called, with all sprites, cameras,
 * batches, fighters and AI held on the shared MyGame object mg. Touch pointers 0 and 1 and the
 * keyboard are turned into press flags, and these become action flags on mg.myplayer before it is
 * drawn. Fighters are then set up, attack and get AI flags according to mg.versusmode, all inside
 * gamesb begin/end. After that the HUD is drawn with backsb and the touch buttons with buttonsb.
 * The frame ends by checking whether the match is over, which returns to mg.menu, and by moving
 * the camera in camsettings.
 */
package rentevia.battle.rumble;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;

public class  BattleGameScreen implements Screen{

	MyGame mg;
	/**
	 * counter goes up by one each frame and is passed to every aibrain call as an int. screenx and
	 * screeny are the camera target, which starts at (0, 300) until camsettings or the revive key
	 * moves it.
	 */
	float counter = 0, screenx = 0, screeny = 300;
	/**
	 * Counts frames up to 100 and then stays there.
	 */
	int gamecount = 0;
	/**
	 * pressleft and pressright come from the joystick circle. pressdown and pressup come from the
	 * red and blue buttons and pick which special the attack buttons fire.
	 */
	boolean pressleft = false, pressright = false, pressup = false, pressdown= false;
	/**
	 * Latches set when the red (down) or blue (up) button is touched. They stay set after the
	 * finger lifts until their counter passes 50.
	 */
	boolean pressupcount = false, pressdowncount = false;
	/**
	 * Frames each latch has been held, reset to 0 on the first frame it is clear.
	 */
	int pressdowncounter = 0, pressupcounter = 0, i = 0;
	/**
	 * 1024 * 1024, so the memory print shows whole megabytes; for example 52428800 bytes used
	 * prints 50.
	 */
	long MegaBytes = 1048576; 
	float barwidth = 20;
	
	public BattleGameScreen(MyGame myg){
		mg = myg;
	}
	@Override
	public void render(float delta) {
			Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
			mg.difficulty();
			// Prints heap use every frame, using integer division.
			System.out.println((Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory())/MegaBytes + " Mb  Used");
			// The world batch follows gamecam, which moves with the player, while the HUD batch
			// uses statcam.
			mg.gamesb.setProjectionMatrix(mg.gamecam.combined);
			mg.backsb.setProjectionMatrix(mg.statcam.combined);
			if(gamecount < 100) gamecount++;
			counter++;
			
			
			// libGDX reports touch y from the top, so it is flipped: on a 600 px tall screen a
			// touch at y 100 becomes 500.
			if(Gdx.input.isTouched(0)){
				mg.touchbox.setX(Gdx.input.getX(0));
				mg.touchbox.y  = Gdx.graphics.getHeight()- Gdx.input.getY(0);
			}else{
				// With no touch, the box is parked at y 1000 so the overlap tests below treat the
				// pointer as released, as long as no control box reaches that height.
				mg.touchbox.y = 1000;
			}
			if(Gdx.input.isTouched(1)){
				mg.touch2box.setX(Gdx.input.getX(1));
				mg.touch2box.y  = Gdx.graphics.getHeight()- Gdx.input.getY(1);
			}else{
				mg.touch2box.y = 1000;
			}
			
			// Pointer 0 takes priority over pointer 1 on the joystick. For pointer 0, only a touch
			// exactly at crossoriginx is neutral.
			if(mg.touchbox.overlaps(mg.circlebox)){
				if (mg.touchbox.x > mg.crossoriginx){
					pressright = true;
					pressleft = false;
				}else if(mg.touchbox.x < mg.crossoriginx){
					pressleft = true;
					pressright = false;
				}else{
					pressright = false;
					pressleft = false;
				}
			}else if(mg.touch2box.overlaps(mg.circlebox)){
				// Pointer 1 has a dead zone of the cross width / 4.5 on each side; a 90 px cross
				// gives 20 px either way of the origin.
				if (mg.touch2box.x > mg.crossoriginx + mg.cross.getWidth()/4.5f){
					pressright = true;
					pressleft = false;
				}else if(mg.touch2box.x < mg.crossoriginx - mg.cross.getWidth()/4.5f){
					pressleft = true;
					pressright = false;
				}else{
					pressright = false;
					pressleft = false;
				}
			
			}else{
				pressright = false;
				pressleft = false;
			}
			
			
			// For pointer 0, a button is ignored while the other button's latch is held. Pointer 1
			// has no such check and is applied afterwards, so its button wins.
			if(mg.touchbox.overlaps(mg.redbuttonblock) && !pressupcount ){
				pressdown = true;
				pressup = false;
				pressdowncount= true;
			}else if (mg.touchbox.overlaps(mg.bluebuttonblock) && !pressdowncount){
				pressup = true;
				pressdown = false;
				pressupcount= true;
			}
			if(mg.touch2box.overlaps(mg.redbuttonblock)){
				pressdown = true;
				pressup = false;
				pressdowncount= true;
			}else if (mg.touch2box.overlaps(mg.bluebuttonblock)){
				pressup = true;
				pressdown = false;
				pressupcount= true;
			}
			
			// While latched, the button is dimmed to alpha 0.5. Otherwise it shows at 0.8 and the
			// counter is cleared.
			if(pressupcount){
				pressupcounter++;
				mg.bluebutton.setColor(1,1,1,.5f);
			}else{
				mg.bluebutton.setColor(1,1,1,.8f);
				pressupcounter = 0;
			}
			if(pressdowncount){
				pressdowncounter++;
				mg.redbutton.setColor(1,1,1,.5f);
			}else{// reset pressdown counters
				pressdowncounter = 0;
				mg.redbutton.setColor(1,1,1,.8f);
			}
			// A mode lasts 51 frames: the counter is 1 on the press frame, and when it reaches 51
			// the flag and latch are cleared. The next frame resets the counter, or a finger still
			// on the button latches it again.
			if(pressdowncounter > 50){
				pressdown = false;
				pressdowncount = false;
			}
			if(pressupcounter > 50){
				pressup = false;
				pressupcount=false;
			}
			
			// move the joystick cross vertically with the touch on the circle
			if ((Gdx.input.isTouched(0) || Gdx.input.isTouched(1) ) && mg.cross.getX()+ mg.cross.getWidth() < mg.circle.getX() + mg.circle.getWidth()
			&& mg.cross.getX()- mg.cross.getWidth() > mg.circle.getX()- mg.circle.getWidth()/2){
				if(mg.touchbox.overlaps(mg.circlebox)){
					mg.cross.setY(mg.touchbox.getY()-mg.crossbox.getHeight()/2);
				}else if (mg.touch2box.overlaps(mg.circlebox)){
					mg.cross.setY(mg.touch2box.getY()-mg.crossbox.getHeight()/2);
				}
			}
			
			// Keeps the crossbox in step with the moved sprite, so the next frame's overlap tests
			// see the new position.
			mg.crossbox.setPosition(mg.cross.getX(),mg.cross.getY());
			
			// update rebuilds the matrices from the current position; the position written just
			// below only reaches them at the next update.
			mg.gamecam.update();
			mg.gamecam.position.x = screenx;
			mg.gamecam.position.y = screeny;
			mg.gamesb.begin();
			mg.mybackground.draw(mg.gamesb);
				
			//battle functions
			if (Gdx.input.isKeyPressed(Keys.D) || ( pressdown && mg.touchbox.overlaps(mg.attack2box)) || (pressdown && mg.touch2box.overlaps(mg.attack2box))){
				mg.myplayer.gofirst = true;
			}else{
				mg.myplayer.gofirst = false;
			}if (Gdx.input.isKeyPressed(Keys.W) || ( pressdown && mg.touchbox.overlaps(mg.attackbox)) || (pressdown && mg.touch2box.overlaps(mg.attackbox))){
				mg.myplayer.gosecond = true;
			}else{
				mg.myplayer.gosecond = false;
			}
			if (Gdx.input.isKeyPressed(Keys.Q) || ( pressup && mg.touchbox.overlaps(mg.attackbox)) || (pressup && mg.touch2box.overlaps(mg.attackbox))){
				mg.myplayer.gothird = true;
			}else{
				mg.myplayer.gothird = false;
			}
			if (Gdx.input.isKeyPressed(Keys.R) || ( pressup && mg.touchbox.overlaps(mg.attack2box)) || (pressup && mg.touch2box.overlaps(mg.attack2box))){
				mg.myplayer.gofourth = true;
			}else{
				mg.myplayer.gofourth = false;
			}
			// Touching attack2 also throws, whatever mode is latched. Pressed buttons shrink to
			// 0.8 scale as feedback.
			if (Gdx.input.isKeyPressed(Keys.S) || mg.touchbox.overlaps(mg.attack2box) || mg.touch2box.overlaps(mg.attack2box)){
				mg.myplayer.defplayer.gothrow = true;
				mg.attack2.setScale(.8f);
			}else{
				mg.attack2.setScale(1);
				mg.myplayer.defplayer.gothrow = false;
			}
			if (Gdx.input.isKeyPressed(Keys.Z)|| mg.touchbox.overlaps(mg.bbox) || mg.touch2box.overlaps(mg.bbox)){
				mg.myplayer.defplayer.dashed = true;
				mg.b.setScale(.8f);
			}else{
				mg.b.setScale(1);
				mg.myplayer.defplayer.dashed = false;
			}
			if (Gdx.input.isKeyPressed(Keys.RIGHT)|| pressright){
				mg.myplayer.defplayer.goright = true;
			}else{
				mg.myplayer.defplayer.goright = false;
			}
			if (Gdx.input.isKeyPressed(Keys.LEFT)|| pressleft){
				mg.myplayer.defplayer.goleft = true;
			}else{
				mg.myplayer.defplayer.goleft = false;
			}
			if (Gdx.input.isKeyPressed(Keys.UP) || mg.touchbox.overlaps(mg.jumpbox) || mg.touch2box.overlaps(mg.jumpbox)){
				mg.myplayer.defplayer.gojump = true;
				mg.jump.setScale(.8f);
			}else{
				mg.myplayer.defplayer.gojump = false;
				mg.jump.setScale(1);
			}
			if (Gdx.input.isKeyPressed(Keys.X) || mg.touchbox.overlaps(mg.attackbox) || mg.touch2box.overlaps(mg.attackbox)){
				// While either mode is latched, the attack button feeds only the specials above,
				// not a plain attack.
				if(!pressdowncount && !pressupcount){
					mg.myplayer.defplayer.goattack = true;
				}else{
					mg.myplayer.defplayer.goattack = false;
				}
				mg.attack.setScale(.8f);
			}else{
				mg.attack.setScale(1);
				mg.myplayer.defplayer.goattack = false;
			}
			
			// Drawn before PlayerSetup. Setup gets the background, up to three opponents with null
			// for absent ones, and the thirteen ground boxes groundbox[0] to groundbox[12].
			mg.myplayer.DrawPlayer(mg.gamesb,mg.mybackground);
		// "one" and "training" share the else branch. Any other value besides "two" and "three"
		// enters this branch but matches neither case, so only myplayer is drawn.
		if(!mg.versusmode.equals("one") && !mg.versusmode.equals("training")){	// two and three enemy modes
			if(mg.versusmode.equals("two")){
				mg.myplayer.PlayerSetup(mg.mybackground,mg.enemy,mg.enemy2,null,mg.mybackground.groundbox[0],
							mg.mybackground.groundbox[1],mg.mybackground.groundbox[2],mg.mybackground.groundbox[3],mg.mybackground.groundbox[4],mg.mybackground.groundbox[5],
							mg.mybackground.groundbox[6],mg.mybackground.groundbox[7],mg.mybackground.groundbox[8],mg.mybackground.groundbox[9],mg.mybackground.groundbox[10],
							mg.mybackground.groundbox[11],mg.mybackground.groundbox[12]);
					mg.myplayer.playerattacks(mg.gamesb,mg.enemy,mg.enemy2); 
							
					mg.enemy.DrawPlayer(mg.gamesb,mg.mybackground);
					mg.enemy.PlayerSetup(mg.mybackground,mg.myplayer,null,null,mg.mybackground.groundbox[0],
							mg.mybackground.groundbox[1],mg.mybackground.groundbox[2],mg.mybackground.groundbox[3],mg.mybackground.groundbox[4],mg.mybackground.groundbox[5],
							mg.mybackground.groundbox[6],mg.mybackground.groundbox[7],mg.mybackground.groundbox[8],mg.mybackground.groundbox[9],mg.mybackground.groundbox[10],
							mg.mybackground.groundbox[11],mg.mybackground.groundbox[12]);
					mg.enemy.playerattacks(mg.gamesb,mg.myplayer,mg.enemy2);
					
						// The AI flags are copied only while this enemy is alive. They are read
						// before aibrain runs for this frame.
						if(!mg.enemy.defplayer.dead){
							enemyintel(mg.enemy,mg.intel);
						}
					mg.enemy2.DrawPlayer(mg.gamesb,mg.mybackground);
					mg.enemy2.PlayerSetup(mg.mybackground,mg.myplayer,null,null,mg.mybackground.groundbox[0],
							mg.mybackground.groundbox[1],mg.mybackground.groundbox[2],mg.mybackground.groundbox[3],mg.mybackground.groundbox[4],mg.mybackground.groundbox[5],
							mg.mybackground.groundbox[6],mg.mybackground.groundbox[7],mg.mybackground.groundbox[8],mg.mybackground.groundbox[9],mg.mybackground.groundbox[10],
							mg.mybackground.groundbox[11],mg.mybackground.groundbox[12]);
					mg.enemy2.playerattacks(mg.gamesb,mg.myplayer,mg.enemy);
					if(!mg.enemy2.defplayer.dead){ // still alive
					enemyintel(mg.enemy2,mg.intel2);
					} 
					// aibrain runs every frame, even for dead enemies.
					mg.intel.aibrain((int)counter);
					mg.intel2.aibrain((int)counter);
			}else if(mg.versusmode.equals("three")){ // three enemies
				mg.myplayer.PlayerSetup(mg.mybackground,mg.enemy,mg.enemy2,mg.enemy3,mg.mybackground.groundbox[0],
						mg.mybackground.groundbox[1],mg.mybackground.groundbox[2],mg.mybackground.groundbox[3],mg.mybackground.groundbox[4],mg.mybackground.groundbox[5],
						mg.mybackground.groundbox[6],mg.mybackground.groundbox[7],mg.mybackground.groundbox[8],mg.mybackground.groundbox[9],mg.mybackground.groundbox[10],
						mg.mybackground.groundbox[11],mg.mybackground.groundbox[12]);
				mg.myplayer.playerattacks(mg.gamesb,mg.enemy,mg.enemy2,mg.enemy3); 
						 
				mg.enemy.DrawPlayer(mg.gamesb,mg.mybackground);
				mg.enemy.PlayerSetup(mg.mybackground,mg.myplayer,null,null,mg.mybackground.groundbox[0],
						mg.mybackground.groundbox[1],mg.mybackground.groundbox[2],mg.mybackground.groundbox[3],mg.mybackground.groundbox[4],mg.mybackground.groundbox[5],
						mg.mybackground.groundbox[6],mg.mybackground.groundbox[7],mg.mybackground.groundbox[8],mg.mybackground.groundbox[9],mg.mybackground.groundbox[10],
						mg.mybackground.groundbox[11],mg.mybackground.groundbox[12]);
				mg.enemy.playerattacks(mg.gamesb,mg.myplayer,mg.enemy2);
				
					if(!mg.enemy.defplayer.dead){
						enemyintel(mg.enemy,mg.intel);
					}
				
				mg.enemy2.DrawPlayer(mg.gamesb,mg.mybackground);
				mg.enemy2.PlayerSetup(mg.mybackground,mg.myplayer,null,null,mg.mybackground.groundbox[0],
						mg.mybackground.groundbox[1],mg.mybackground.groundbox[2],mg.mybackground.groundbox[3],mg.mybackground.groundbox[4],mg.mybackground.groundbox[5],
						mg.mybackground.groundbox[6],mg.mybackground.groundbox[7],mg.mybackground.groundbox[8],mg.mybackground.groundbox[9],mg.mybackground.groundbox[10],
						mg.mybackground.groundbox[11],mg.mybackground.groundbox[12]);
				mg.enemy2.playerattacks(mg.gamesb,mg.myplayer,mg.enemy);
				if(!mg.enemy2.defplayer.dead){
					enemyintel(mg.enemy2,mg.intel2);
				}
				
				mg.enemy3.DrawPlayer(mg.gamesb,mg.mybackground);
				mg.enemy3.PlayerSetup(mg.mybackground,mg.myplayer,null,null,mg.mybackground.groundbox[0],
						mg.mybackground.groundbox[1],mg.mybackground.groundbox[2],mg.mybackground.groundbox[3],mg.mybackground.groundbox[4],mg.mybackground.groundbox[5],
						mg.mybackground.groundbox[6],mg.mybackground.groundbox[7],mg.mybackground.groundbox[8],mg.mybackground.groundbox[9],mg.mybackground.groundbox[10],
						mg.mybackground.groundbox[11],mg.mybackground.groundbox[12]);
				mg.enemy3.playerattacks(mg.gamesb,mg.myplayer,mg.enemy2);
				if(!mg.enemy3.defplayer.dead){
					enemyintel(mg.enemy3,mg.intel3);
				}
				
				mg.intel.aibrain((int)counter);
				mg.intel2.aibrain((int)counter);
				mg.intel3.aibrain((int)counter);
				
			}
			
		}else{ // single player modes
			mg.myplayer.PlayerSetup(mg.mybackground,mg.enemy,null,null,mg.mybackground.groundbox[0],
					mg.mybackground.groundbox[1],mg.mybackground.groundbox[2],mg.mybackground.groundbox[3],mg.mybackground.groundbox[4],mg.mybackground.groundbox[5],
					mg.mybackground.groundbox[6],mg.mybackground.groundbox[7],mg.mybackground.groundbox[8],mg.mybackground.groundbox[9],mg.mybackground.groundbox[10],
					mg.mybackground.groundbox[11],mg.mybackground.groundbox[12]);
			mg.myplayer.playerattacks(mg.gamesb,mg.enemy);
			
			mg.enemy.DrawPlayer(mg.gamesb,mg.mybackground);
			mg.enemy.PlayerSetup(mg.mybackground,mg.myplayer,null,null,mg.mybackground.groundbox[0],
					mg.mybackground.groundbox[1],mg.mybackground.groundbox[2],mg.mybackground.groundbox[3],mg.mybackground.groundbox[4],mg.mybackground.groundbox[5],
					mg.mybackground.groundbox[6],mg.mybackground.groundbox[7],mg.mybackground.groundbox[8],mg.mybackground.groundbox[9],mg.mybackground.groundbox[10],
					mg.mybackground.groundbox[11],mg.mybackground.groundbox[12]);
			mg.enemy.playerattacks(mg.gamesb,mg.myplayer);
				// In training, the enemy is never given AI flags, although aibrain still runs.
				if(!mg.enemy.defplayer.dead && mg.versusmode.equals("one")){
					enemyintel(mg.enemy,mg.intel);
				}
			mg.intel.aibrain((int)counter);
		}// singleplayer code
		mg.gamesb.end();
			
		//Render Side bar
		mg.backsb.begin();
		// The bars are drawn first so that the icons and health frames drawn later sit over them.
		// The numbers are placed at fixed statcam coordinates.
		mg.enemyhealthbar.draw(mg.backsb);
		mg.enemybluebar.draw(mg.backsb);
		mg.healthbar.draw(mg.backsb);
		mg.bluebar.draw(mg.backsb);
		mg.icon.setTexture(mg.myplayer.defplayer.icon.getTexture());
		mg.icon.draw(mg.backsb);
		// The enemy portrait comes from myplayer.enemyicon, not from an enemy object.
		mg.enemyicon.setTexture(mg.myplayer.enemyicon.getTexture());
		mg.enemyicon.draw(mg.backsb);
		mg.health.draw(mg.backsb);
		mg.enemyhealth.draw(mg.backsb);
		mg.font.draw(mg.backsb,"" + mg.myplayer.defplayer.health, 230, 575);
		mg.font.draw(mg.backsb,"" + mg.myplayer.defplayer.enemyhealth, 750, 575);
		mg.backsb.end();
			
		//Render Buttons
		mg.buttonsb.begin();
			barwidth = mg.redbarwidth*mg.myplayer.defplayer.health/1000;
			// The health bar follows health down to 0. A negative health, which playerattacks
			// sets back to 0 on the next frame, leaves it as it was.
			if(mg.myplayer.defplayer.health >= 0) mg.healthbar.setSize(mg.redbarwidth*mg.myplayer.defplayer.health/1000,30);
				// Width scales with chakra out of 1000; for example, bluebarwidth 400 and chakra
				// 250 give 100. The enemy bars use the negated value, a negative width, so they
				// grow in the opposite direction to the player's bars.
				mg.bluebar.setSize(mg.bluebarwidth*mg.myplayer.defplayer.chakra/1000,30);
				mg.enemyhealthbar.setSize(mg.redbarwidth*-mg.myplayer.defplayer.enemyhealth/1000,30);
				mg.enemybluebar.setSize(mg.bluebarwidth*-mg.myplayer.defplayer.enemychakra/1000,30);
				if(Gdx.input.isKeyPressed(Keys.X)){
					
				}
				mg.circle.draw(mg.buttonsb);
				mg.jump.draw(mg.buttonsb);
				// The glow sprite sits under the attack button when the player's xready is set and
				// a mode is latched; yready does the same for attack2.
				if(mg.myplayer.xready && (pressdowncount || pressupcount)) mg.attacklight.draw(mg.buttonsb);
				mg.attack.draw(mg.buttonsb);
				if(mg.myplayer.yready && (pressdowncount || pressupcount)) mg.attack2light.draw(mg.buttonsb);
				mg.attack2.draw(mg.buttonsb);
				mg.b.draw(mg.buttonsb);
				mg.bluebutton.draw(mg.buttonsb);
				mg.redbutton.draw(mg.buttonsb);
		mg.buttonsb.end();
			
		// A match ends once the player's deadcounter passes 150, or once every enemy's deadcounter
		// has passed 150. It then stops both tracks, clears loaded, resets the menu, shows an
		// interstitial when actionResolve exists and switches to the menu screen.
		if(!mg.versusmode.equals("one") && !mg.versusmode.equals("training")){
			if(mg.versusmode.equals("two")){
				if(mg.myplayer.defplayer.deadcounter > 150 || 
						(mg.enemy.defplayer.deadcounter > 150 && mg.enemy2.defplayer.deadcounter > 150)){
					mg.music1.stop();
					mg.music2.stop();
					mg.loaded = false;
					mg.menu.versusclicked = false;
					mg.menu.versushit = false;
					mg.versus.timer = 0;
					mg.menu.resetmenu();
					if(mg.actionResolve != null) mg.actionResolve.showOrLoadInterstital();
					mg.setScreen(mg.menu);
				}
			}else if(mg.versusmode.equals("three")){
				if(mg.myplayer.defplayer.deadcounter > 150 || 
						(mg.enemy.defplayer.deadcounter > 150 && mg.enemy2.defplayer.deadcounter > 150 && mg.enemy3.defplayer.deadcounter > 150)){
					mg.music1.stop();
					mg.music2.stop();
					mg.loaded = false;
					mg.menu.resetmenu();
					if(mg.actionResolve != null) mg.actionResolve.showOrLoadInterstital();
					mg.setScreen(mg.menu);
				}
			}
		}else{
			// In one-enemy modes, the match ends when either fighter's deadcounter passes 150.
			if(mg.myplayer.defplayer.deadcounter > 150 || mg.enemy.defplayer.deadcounter > 150){
				mg.music1.stop();
				mg.music2.stop();
				mg.loaded = false;
				mg.menu.battlehit = false;
				mg.menu.versusclicked = false;
				mg.menu.versushit = false;
				mg.versus.timer = 0;
				mg.menu.resetmenu();
				mg.menu.resetmenu();
				if(mg.actionResolve != null) mg.actionResolve.showOrLoadInterstital();
				mg.setScreen(mg.menu);
			}
		}
		// Cleared on every battle frame, after the end-of-match check.
		mg.menu.battlehit =false;
		mg.versus.presscomplete = false;
		if(Gdx.input.isKeyPressed(Keys.O)){ // debug: kill player
			mg.myplayer.killplayer();
		}
		if(Gdx.input.isKeyPressed(Keys.M)){// revivehero
			// Besides revive, restores full colour and puts the player at (600, 300). The camera
			// target is moved there too, so the view does not lag behind the player.
			mg.myplayer.revive();
			mg.myplayer.defplayer.dead = false;
			mg.myplayer.defplayer.dead = false;
			mg.myplayer.defplayer.deadcounter = 0;
			mg.myplayer.defplayer.playerdef.r = 1;
			mg.myplayer.defplayer.playerdef.g = 1;
			mg.myplayer.defplayer.playerdef.bl = 1;
			mg.myplayer.defplayer.playery = 300;
			mg.myplayer.defplayer.playerx = 600;
			screenx = mg.myplayer.defplayer.playerx;
			screeny = mg.myplayer.defplayer.playery;
		}
			
		//cameramovements
		camsettings();
	}
	
	
	
	@Override
	public void dispose() {
		// Frees the music and the four batches held on mg, including sb, which render does not
		// use.
		mg.music1.dispose();
		mg.music2.dispose();
		mg.gamesb.dispose();
		mg.sb.dispose();
		mg.backsb.dispose();
		mg.buttonsb.dispose();
		
	}

	/**
	 * The Screen lifecycle hooks below do nothing; all per-frame work happens in render.
	 */
	@Override
	public void hide() {

	}

	
	
	@Override
	public void pause() {

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void resume() {

	}

	@Override
	public void show() {

	}
	
	void camsettings() {
		// The camera x follows the player only strictly between 600 and the background width minus
		// 600, otherwise it keeps its last value. With a 3000 px background and the player at
		// 2500, it stays where it was when x last fell below 2400. Y uses a 300 margin the same
		// way.
		if(mg.myplayer.defplayer.playerx > 600 && mg.myplayer.defplayer.playerx < mg.mybackground.currentbackground.getWidth()-600){
			screenx =  mg.myplayer.defplayer.playerx;
		}
		if(mg.myplayer.defplayer.playery > 300 && mg.myplayer.defplayer.playery < mg.mybackground.currentbackground.getHeight()-300){
			screeny =  mg.myplayer.defplayer.playery ;
		}
		mg.gamecam.position.x = screenx;
		mg.gamecam.position.y = screeny;
		// shake the camera while damage or combo hits happen
		if(mg.myplayer.defplayer.damage > 0 || mg.myplayer.defplayer.combohit1 || mg.enemy.defplayer.combohit1 || mg.enemy2.defplayer.combohit1){
			// The camera y shifts up or down by 5 depending on whether the player's counter is
			// even or odd, which shakes the view.
			if(mg.myplayer.counter % 2 == 0){
				mg.gamecam.position.y += 5;
			}else{
				mg.gamecam.position.y -= 5;
			}
		}		
	}

	
	/**
	 * Copies the AI's string states onto the enemy's flags. Every flag is rewritten on each call,
	 * so none stays true after the AI stops asking for it. The run state gives left for "left",
	 * right for "right" and neither otherwise; the others are true only for "true". A getter
	 * returning null would throw here, since equals is called on the result.
	 */
	void enemyintel(DerivedPlayers enemy, EnemyIntellect intel){
		if(intel.getrunstate().equals("left")){
			enemy.defplayer.goleft = true;
		}else{
			enemy.defplayer.goleft = false;
		}
		if(intel.getrunstate().equals("right")){
			enemy.defplayer.goright = true;
		}else{
			enemy.defplayer.goright = false;
		}
		if(intel.getjumpstate().equals("true")){
			enemy.defplayer.gojump = true;
		}else{
			enemy.defplayer.gojump = false;
		}
		if(intel.getattackstate().equals("true")){
			enemy.defplayer.goattack = true;
		}else{
			enemy.defplayer.goattack = false;
		}
		if(intel.getdashstate().equals("true")){
			enemy.defplayer.dashed = true;
		}else{
			enemy.defplayer.dashed = false;
		}
		if(intel.getSpecialAttackState().equals("true")){
			enemy.gofirst = true;
		}else{
			enemy.gofirst = false;
		}
		if(intel.getSpecialAttackState2().equals("true")){
			enemy.gosecond = true;
		}else{
			enemy.gosecond = false;
		}
		if(intel.getSpecialAttackState3().equals("true")){
			enemy.gothird = true;
		}else{
			enemy.gothird = false;
		}
		if(intel.getSpecialAttackState4().equals("true")){
			enemy.gofourth = true;
		}else{
			enemy.gofourth= false;
		}
	}
}
