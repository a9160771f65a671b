/*
 * Runs survival mode one frame at a time. Each frame it reads the keyboard and up to two touch
 * points, turns them into movement, jump, attack, dash, throw and four special-attack flags on the
 * player, and has two AI-driven enemies act through EnemyIntellect. It then draws the world, the
 * HUD and the on-screen buttons with three separate sprite batches. A dead enemy is replaced by a
 * new DerivedPlayers built from a fighter name rolled that frame, and enemy deaths raise a
 * multiplier that picks the game's difficulty level. Cameras, batches, sprites, hit boxes and
 * fighters all live in the shared MyGame, and the screen returns to the menu once the player has
 * been dead long enough.
 */
package rentevia.battle.rumble;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;

import java.util.Random;

public class SurvivalGameScreen implements Screen{
	
	
	MyGame game;
	/**
	 * Frame count, raised once per render and passed as an int to both aibrain calls.
	 */
	float counter = 0;
	/**
	 * Camera centre; it starts at (0, 300) and camsettings only moves it while the player is
	 * inside the follow band.
	 */
	float screenx = 0;
	float screeny = 300;
	/**
	 * Counts frames up to 100 and then holds at 100.
	 */
	int gamecount = 0;
	
	
	
	

	/**
	 * One generator per enemy slot, so the two slots roll their fighters independently.
	 */
	Random rand; 
	Random rand2;
	/**
	 * Rolled again every frame, so a respawn uses whatever was rolled on the frame the enemy is
	 * replaced.
	 */
	int enemy1Choice ; 
	int enemy2Choice ;
	
	
	
	
	boolean pressleft = false;
	boolean pressright = false;
	boolean pressup = false ;
	boolean pressdown = false ;
	/**
	 * Arm flags for the blue (up) and red (down) buttons; each clears itself once its counter
	 * passes 50.
	 */
	boolean pressupcount=false ;
	boolean pressdowncount=false ;
	int pressdowncounter =0 ;
	int pressupcounter = 0 ;
	/**
	 * Number of enemy deaths counted so far; it also selects the difficulty level.
	 */
	int survivalmultiplier = 0 ;
	/**
	 * Defaults that hold until the first roll in render.
	 */
	String enemy1Name = "naruto" ;
	String enemy2Name = "sasuke" ;
	int i = 0;
	float barwidth = 20;
	
	

	public SurvivalGameScreen(MyGame game) {

		this.game = game;
		rand = new Random() ; 
		rand2 = new Random();
		 
		 
	}
	
	
	
	/**
	 * Disposes the shared MyGame music and all four batches, so no screen sharing them can use
	 * them after this runs.
	 */
	@Override
	public void dispose() {

		game.music1.dispose();
		game.music2.dispose();
		game.gamesb.dispose();
		game.sb.dispose();
		game.backsb.dispose();
		game.buttonsb.dispose();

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
		
		// nextInt(4) returns 0 to 3, so the branches below cover every roll for both slots.
		enemy1Choice = rand.nextInt(4) ;
		enemy2Choice = rand2.nextInt(4) ;
		
		if(enemy1Choice == 0) 
			enemy1Name = "naruto";
		else if(enemy1Choice == 1)
			enemy1Name = "sasuke" ;
		else if(enemy1Choice ==2 )
			enemy1Name = "kiba" ; 
		if(enemy1Choice == 3)
			enemy1Name = "choji" ;
		
		
		
		if(enemy2Choice == 0) 
			enemy2Name = "naruto";
		else if(enemy2Choice == 1)
			enemy2Name = "sasuke" ;
		else if(enemy2Choice ==2 )
			enemy2Name = "kiba" ; 
		else if(enemy2Choice == 3)
			enemy2Name = "choji" ;
		
		
		
		
				// Multiplier 0 to 2 gives level 1, 3 to 4 gives level 2, and 6 or more gives level
				// 3; at exactly 5 no branch runs and the previous level stays.
				if(survivalmultiplier < 3 ) 
					game.difficultno = 1 ;
				
				else if(survivalmultiplier < 5 && survivalmultiplier >=3 ) 
					game.difficultno = 2;
				
				else if(survivalmultiplier > 5 )
					game.difficultno = 3;
		
		
		
		
				// Runs every frame after difficultno is set.
				game.difficulty();
				
		
	
		// The world batch follows the moving gamecam and the HUD batch uses the fixed statcam;
		// buttonsb gets no matrix here.
		game.gamesb.setProjectionMatrix(game.gamecam.combined);
		game.backsb.setProjectionMatrix(game.statcam.combined);
		
		if(gamecount < 100) 
			gamecount++  ;
		
	
		counter++;
	
		//touch
		if (Gdx.input.isTouched(0)) {
			// Touch y is flipped from top-down input to bottom-up world space; with a 600 px
			// screen, a touch at y 100 becomes 500. A released pointer is moved to y 1000 instead
			// of keeping its last position.
			game.touchbox.setX(Gdx.input.getX(0));
			game.touchbox.y = Gdx.graphics.getHeight() - Gdx.input.getY(0);
		} else
			game.touchbox.y = 1000;

		// The second pointer is handled the same way, which allows moving and pressing a button at
		// once.
		if (Gdx.input.isTouched(1)) { //multiple input
			game.touch2box.setX(Gdx.input.getX(1));
			game.touch2box.y = Gdx.graphics.getHeight() - Gdx.input.getY(1);
		} else
			game.touch2box.y = 1000;
		
		
		// The first pointer wins if both overlap the pad. It picks left or right with no dead zone
		// around crossoriginx, while the second pointer needs to be a quarter-and-a-bit of the
		// cross width away; a 90 px cross gives 20 px either side.
		if(game.touchbox.overlaps(game.circlebox)){
		   
		    if(game.touchbox.x > game.crossoriginx ){
		        pressright = true;
		        pressleft = false;
		        
		    } 
		    else if(game.touchbox.x < game.crossoriginx ) {
		        pressleft = true; 
		        pressright = false;
		        
		    }
		    else{
		        pressright=false;
		        pressleft=false;
		        
		        
		    }
		}else if(game.touch2box.overlaps(game.circlebox)){
		    if(game.touch2box.x > game.crossoriginx+game.cross.getWidth()/4.5f ){
		        pressright = true;
		        pressleft=false;
		        
		    } else if(game.touch2box.x < game.crossoriginx-game.cross.getWidth()/4.5f){
		        pressleft = true;
		        pressright=false;
		        
		        
		    }
		    else{
		        pressright=false;
		        pressleft=false;
		        
		        
		    }
		}else{
		    pressright=false;
		    pressleft=false;
		    
		}
		
		// With the first pointer, a button can only be armed while the other one is not. The
		// second pointer arms either button without that check and can override the first.
		if( game.touchbox.overlaps(game.redbuttonblock) && !pressupcount){
		    pressdown= true;
		    pressup=false;
		    pressdowncount=true;
		    
		    
		}else if( game.touchbox.overlaps(game.bluebuttonblock) && !pressdowncount){
		    pressup= true;
		     pressdown=false;
		     pressupcount=true;
		    
		    
		}
		if(game.touch2box.overlaps(game.redbuttonblock)){
		    pressdown= true;
		    pressup=false;
		    pressdowncount=true;
		    
		}else if( game.touch2box.overlaps(game.bluebuttonblock)){
		    pressup= true;
		    pressdown=false;
		    pressupcount=true;
		    
		}
		
		
		
		//pressup counter for  disabling ability needs
		
		if(pressupcount){
		    // While armed, the counter climbs and the button dims to alpha 0.5; when disarmed, the
		    // counter resets and alpha returns to 0.8.
		    pressupcounter++;
		    game.bluebutton.setColor(1f, 1f, 1f, .5f);
		    
		}else{
		    game.bluebutton.setColor(1f, 1f, 1f, .8f);
		    pressupcounter=0;
		   
		}
		
		if(pressdowncount){
		    pressdowncounter++;
		    game.redbutton.setColor(1f, 1f, 1f, .5f);
		}else{
		    pressdowncounter=0;
		    game.redbutton.setColor(1f, 1f, 1f, .8f);
		}
		
		
		// The arm clears on the 51st armed frame, and the else branch above zeroes the counter on
		// the next frame.
		if(pressdowncounter>50){
		    pressdown = false;
		    pressdowncount=false;
		    
		}
		
		if(pressupcounter>50){
		    pressup = false;
		    pressupcount=false;
		}
		
		
		
		
		

		
		// The knob follows the touch only vertically, and only while its x lies inside the
		// circle's horizontal limits.
		if(Gdx.input.isTouched(0) || Gdx.input.isTouched(1))//multiple input
			if(game.cross.getX() + game.cross.getWidth() < game.circle.getX()+ game.circle.getWidth() && game.cross.getX() - game.cross.getWidth() > game.circle.getX() -  game.circle.getWidth()/2) {
			
			    if (game.touchbox.overlaps(game.circlebox)) game.cross.setY(game.touchbox.getY() -  game.crossbox.getHeight()/2);
			    else if (game.touch2box.overlaps(game.circlebox)) game.cross.setY(game.touch2box.getY() -  game.crossbox.getHeight()/2);
			
			
			}
		
			// This sits outside the nested if, so the hit box is synced to the knob every frame,
			// touched or not.
			game.crossbox.setPosition(game.cross.getX(),game.cross.getY());
		
		
		
		
		
		//camera settings
		game.gamecam.update();
		// The position is set after update(), so this frame's matrix uses the previous position;
		// camsettings sets it again at the end of render.
		game.gamecam.position.x = screenx;
		game.gamecam.position.y = screeny;

		game.gamesb.begin();

		game.mybackground.draw(game.gamesb);
	
	
	
	
		
		
		// Red armed plus attack2 gives the first special and red plus attack gives the second;
		// blue plus attack2 gives the third and blue plus attack gives the fourth. Keys D, W, Q
		// and R do the same.
		if (Gdx.input.isKeyPressed(Keys.D) || (pressdown && game.touchbox.overlaps(game.attack2box)) || (pressdown && game.touch2box.overlaps(game.attack2box))) 
			game.myplayer.gofirst = true ;
		else game.myplayer.gofirst = false ;
			
		if(Gdx.input.isKeyPressed(Keys.W) || (pressdown && game.touchbox.overlaps(game.attackbox)) || (pressdown && game.touch2box.overlaps(game.attackbox)) ) 
			game.myplayer.gosecond = true ;
		else game.myplayer.gosecond = false ;
			
		 if(Gdx.input.isKeyPressed(Keys.Q) || (pressup && game.touchbox.overlaps(game.attack2box)) || (pressup && game.touch2box.overlaps(game.attack2box)) ) 
			game.myplayer.gothird = true ;
		else game.myplayer.gothird= false ;
			
			
		if(Gdx.input.isKeyPressed(Keys.R) || (pressup && game.touchbox.overlaps(game.attackbox)) || (pressup && game.touch2box.overlaps(game.attackbox)) ) 
			 game.myplayer.gofourth= true ;
		 else game.myplayer.gofourth = false ;
			
		// Throw fires whenever the attack2 box is touched, armed or not, and the button shrinks to
		// 0.8 as feedback.
		if(Gdx.input.isKeyPressed(Keys.S) || game.touchbox.overlaps(game.attack2box) || game.touch2box.overlaps(game.attack2box))  {
				
			game.myplayer.defplayer.gothrow = true;
			game.attack2.setScale(0.8f);
		
			
		}else{
			game.attack2.setScale(1);
			game.myplayer.defplayer.gothrow= false;
		}
		
			
		
			
		

		if(Gdx.input.isKeyPressed(Keys.Z) || game.touchbox.overlaps(game.bbox) || game.touch2box.overlaps(game.bbox)) {
			game.myplayer.defplayer.dashed = true;
			
			game.b.setScale(0.8f);
		}
			
		else {
			game.b.setScale(1);;
			game.myplayer.defplayer.dashed = false;
			
		} 
		
		
		if (Gdx.input.isKeyPressed(Keys.DPAD_RIGHT) || pressright)
			game.myplayer.defplayer.goright = true;
		else
			game.myplayer.defplayer.goright = false;

	
		if (Gdx.input.isKeyPressed(Keys.DPAD_LEFT) || pressleft)
			game.myplayer.defplayer.goleft = true;
		else
			game.myplayer.defplayer.goleft = false;
		
		if (Gdx.input.isKeyPressed(Keys.DPAD_UP) || game.touchbox.overlaps(game.jumpbox) || game.touch2box.overlaps(game.jumpbox)) 
			 {
			game.myplayer.defplayer.gojump = true;
			game.jump.setScale(0.8f);
			
		}
			
		else {
			game.jump.setScale(1);;
			game.myplayer.defplayer.gojump = false;
			
		} 
		 
		
		// The attack button shrinks even when the plain attack is blocked below.
		if (Gdx.input.isKeyPressed(Keys.X) || game.touchbox.overlaps(game.attackbox) || game.touch2box.overlaps(game.attackbox))
		{
			if(!pressdowncount && !pressupcount ) // no plain attack while a special-attack button is armed
			game.myplayer.defplayer.goattack = true;
			else game.myplayer.defplayer.goattack = false;
			game.attack.setScale(0.8f);
			
			
		}
		else {
			game.attack.setScale(1);;
			game.myplayer.defplayer.goattack = false;
			
		} 

	
	
		// Each fighter is drawn, set up with the background and all thirteen ground boxes, and
		// then resolves its attacks. The player is set up against both enemies, while each enemy
		// is set up against the player only.
		game.myplayer.DrawPlayer(game.gamesb, game.mybackground);
		game.myplayer.PlayerSetup(game.mybackground, game.enemy, game.enemy2, null, game.mybackground.groundbox[0], game.mybackground.groundbox[1], game.mybackground.groundbox[2],
				game.mybackground.groundbox[3], game.mybackground.groundbox[4], game.mybackground.groundbox[5], game.mybackground.groundbox[6], game.mybackground.groundbox[7]
				, game.mybackground.groundbox[8], game.mybackground.groundbox[9], game.mybackground.groundbox[10], 
				game.mybackground.groundbox[11], game.mybackground.groundbox[12]);

		game.myplayer.playerattacks(game.gamesb, game.enemy, game.enemy2);
		
		 
		
		game.enemy.DrawPlayer(game.gamesb, game.mybackground);
		game.enemy.PlayerSetup(game.mybackground, game.myplayer, null, null, 
				game.mybackground.groundbox[0], game.mybackground.groundbox[1], game.mybackground.groundbox[2],
				game.mybackground.groundbox[3], game.mybackground.groundbox[4], game.mybackground.groundbox[5], game.mybackground.groundbox[6], game.mybackground.groundbox[7]
						, game.mybackground.groundbox[8], game.mybackground.groundbox[9], game.mybackground.groundbox[10], game.mybackground.groundbox[11]
								, game.mybackground.groundbox[12]);
		
		game.enemy.playerattacks(game.gamesb, game.myplayer, game.enemy2);
		// The AI state is copied onto the enemy after its attacks, and aibrain runs later, so this
		// copy reflects the previous frame's aibrain call.
		enemyintel(game.enemy, game.intel);
		
		game.enemy2.DrawPlayer(game.gamesb, game.mybackground);
		game.enemy2.PlayerSetup(game.mybackground, game.myplayer, null, null, 
				game.mybackground.groundbox[0], game.mybackground.groundbox[1], game.mybackground.groundbox[2],
				game.mybackground.groundbox[3], game.mybackground.groundbox[4], game.mybackground.groundbox[5], game.mybackground.groundbox[6], game.mybackground.groundbox[7]
						, game.mybackground.groundbox[8], game.mybackground.groundbox[9], game.mybackground.groundbox[10], game.mybackground.groundbox[11]
								, game.mybackground.groundbox[12]);
			
		
		game.enemy2.playerattacks(game.gamesb, game.myplayer, game.enemy);
		
		
		
		enemyintel(game.enemy2, game.intel2);
		
		game.intel.aibrain((int) counter );
		game.intel2.aibrain((int) counter );
		

		//if enemy1 is found to be dead 
		
		
		if(game.enemy.defplayer.deadcounter > 50) {
				
			// Once an enemy has been dead for more than 50 frames, it is replaced by a fresh
			// fighter with this frame's rolled name and a new EnemyIntellect bound to it and the
			// player. The new enemy's flags and brain are then run once right away.
			game.enemy = new DerivedPlayers(enemy1Name) ; 
			game.enemy.PlayerSetup(game.mybackground, game.myplayer, null, null, 
					game.mybackground.groundbox[0], game.mybackground.groundbox[1], game.mybackground.groundbox[2],
					game.mybackground.groundbox[3], game.mybackground.groundbox[4], game.mybackground.groundbox[5], game.mybackground.groundbox[6], game.mybackground.groundbox[7]
							, game.mybackground.groundbox[8], game.mybackground.groundbox[9], game.mybackground.groundbox[10], game.mybackground.groundbox[11]
									, game.mybackground.groundbox[12]);
			game.intel = new EnemyIntellect(game.enemy.defplayer , game.myplayer.defplayer) ; 
			enemyintel(game.enemy, game.intel);
			game.intel.aibrain((int) counter );
			
			
			
		}
			
		
		//if enemy2 is found to be dead 
		
		
					if(game.enemy2.defplayer.deadcounter > 50) {
							
						// Same replacement for the second slot, using its own rolled name and its
						// own intel object.
						game.enemy2 = new DerivedPlayers(enemy2Name) ; 
						game.enemy2.PlayerSetup(game.mybackground, game.myplayer, null, null, 
								game.mybackground.groundbox[0], game.mybackground.groundbox[1], game.mybackground.groundbox[2],
								game.mybackground.groundbox[3], game.mybackground.groundbox[4], game.mybackground.groundbox[5], game.mybackground.groundbox[6], game.mybackground.groundbox[7]
										, game.mybackground.groundbox[8], game.mybackground.groundbox[9], game.mybackground.groundbox[10], game.mybackground.groundbox[11]
												, game.mybackground.groundbox[12]);
						game.intel2 = new EnemyIntellect(game.enemy2.defplayer , game.myplayer.defplayer) ; 
						enemyintel(game.enemy2, game.intel2);
						game.intel2.aibrain((int) counter );
						
						
						
					}
	
		
		
	
		
		// The world batch ends before the HUD batch begins.
		game.gamesb.end();
		game.backsb.begin();
		game.enemyhealthbar.draw(game.backsb);
		game.enemybluebar.draw(game.backsb);
		game.healthbar.draw(game.backsb);
		game.bluebar.draw(game.backsb);
		
		// Both icon textures are copied from the player each frame, so the HUD follows any fighter
		// change.
		game.icon.setTexture(game.myplayer.defplayer.icon.getTexture());
		game.icon.draw(game.backsb);
		
		game.enemyicon.setTexture(game.myplayer.enemyicon.getTexture());
		game.enemyicon.draw(game.backsb);
		
		game.health.draw(game.backsb);
		game.enemyhealth.draw(game.backsb);
		game.font.draw(game.backsb, "" + game.myplayer.defplayer.health , 230, 575);
		game.font.draw(game.backsb, ""+ game.myplayer.defplayer.enemyhealth,  750, 575);
		game.ninjamediumfont.draw(game.backsb , "Survival  Multiplier :" + survivalmultiplier , 30 , 500) ;
		
		
		// Keying on deadcounter == 2 rather than dead adds one per death as the counter passes 2.
		// Each enemy is counted on its own, so two deaths in the same frame add two.
		if(game.enemy.defplayer.deadcounter == 2) 
			survivalmultiplier++ ;
		if(game.enemy2.defplayer.deadcounter == 2 ) 
			survivalmultiplier++ ;
			
		
		
		
		
		game.backsb.end();
		game.buttonsb.begin();
		barwidth = game.myplayer.defplayer.health*240/1000;
		// The bar scales 1000 health to 240 px, so 500 gives 120, and 0 gives 0. A negative
		// health, set back to 0 on the next frame, leaves its last width.
		if(game.myplayer.defplayer.health >= 0)
			game.healthbar.setSize(game.myplayer.defplayer.health*240/1000, 30);
		// Chakra scales 1000 to 300 px, so 500 gives 150.
		game.bluebar.setSize(game.myplayer.defplayer.chakra*300/1000, 30);
		// Enemy bars get a negative width so they extend toward smaller x from their position;
		// enemy health 500 gives -120.
		game.enemyhealthbar.setSize(-game.myplayer.defplayer.enemyhealth*240/1000, 30);
		game.enemybluebar.setSize(-game.myplayer.defplayer.enemychakra*300/1000, 30);
		
	
		
		
			Gdx.input.isKeyPressed(Keys.X);
			// The buttons are drawn last, on top of the world and the HUD.
			game.circle.draw(game.buttonsb);
			game.jump.draw(game.buttonsb);
			// A highlight shows only while the matching ability is ready and a special button is
			// armed, and it is drawn under its button.
			if(game.myplayer.xready ) 
				if(pressdowncount || pressupcount)
				 game.attacklight.draw(game.buttonsb);
			game.attack.draw(game.buttonsb);
			if(game.myplayer.yready ) 
				if(pressdowncount || pressupcount)
				game.attack2light.draw(game.buttonsb);
			game.attack2.draw(game.buttonsb);
			
			
			
		
			
			game.b.draw(game.buttonsb);
			
			game.bluebutton.draw(game.buttonsb);
			game.redbutton.draw(game.buttonsb);
			
		
		
		

		game.buttonsb.end();
		
		// After more than 150 frames of player death, music stops, all three fighters are killed,
		// survival mode ends, an interstitial may be shown, and the menu takes over. The rest of
		// render still runs, including camsettings.
		if(game.myplayer.defplayer.deadcounter > 150) {
		
			game.music1.stop();
			game.music2.stop();
			game.loaded = false ; 
			game.myplayer.killplayer();
			game.enemy.killplayer();
			game.enemy2.killplayer();
			game.survivalmode = false; 
			if(game.actionResolve != null)
				game.actionResolve.showOrLoadInterstital();
			game.setScreen(game.menu);
			
					}
		
		
		// O kills the player, and M revives them at (600, 300) with full white tint and recentres
		// the camera there.
		if(Gdx.input.isKeyPressed(Keys.O) ) {
		
			game.myplayer.killplayer();
		}
		
		
		if(Gdx.input.isKeyPressed(Keys.M)) {
			game.myplayer.revive();
			
			game.myplayer.defplayer.dead= false ;
			game.myplayer.defplayer.dead= false ; 
			game.myplayer.defplayer.deadcounter= 0;
			game.myplayer.defplayer.playerdef.r = 1f;
			game.myplayer.defplayer.playerdef.g = 1f;
			game.myplayer.defplayer.playerdef.bl = 1f;
			game.myplayer.defplayer.playery = 300;
			game.myplayer.defplayer.playerx= 600;
			
			
			screenx = game.myplayer.defplayer.playerx;
			screeny = game.myplayer.defplayer.playery ;
			
			
			
			
		}
		
		
		
		
		camsettings();
		
	}
	
	/**
	 * The camera follows the player only between 600 px from the left and right edges and 300 px
	 * from the bottom and top. With a 2000 px background, x follows from 601 to 1399, and at 1500
	 * the camera keeps the last followed value. While the player takes damage or any fighter lands
	 * a combo hit, y shifts +5 on even player counter values and -5 on odd ones.
	 */
	void camsettings(){
		//x axis
		if(game.myplayer.defplayer.playerx > 600  && game.myplayer.defplayer.playerx < game.mybackground.currentbackground.getWidth() - 600 )
			screenx = game.myplayer.defplayer.playerx;
		
		//y axis 
		if(game.myplayer.defplayer.playery > 300  && game.myplayer.defplayer.playery < game.mybackground.currentbackground.getHeight() - 300)
			screeny = game.myplayer.defplayer.playery ;
		
		game.gamecam.position.x = screenx;
		game.gamecam.position.y = screeny;
		//cam movement when get hit 
		if(game.myplayer.defplayer.damage > 0 || game.myplayer.defplayer.combohit1 || game.enemy.defplayer.combohit1 || game.enemy2.defplayer.combohit1)
			if(game.myplayer.counter % 2 == 0)
				game.gamecam.position.y=game.gamecam.position.y + 5;
			else if(game.myplayer.counter % 2 != 0)
				game.gamecam.position.y=game.gamecam.position.y - 5;
				
		
		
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
		
		/**
		 * Copies the AI's string states onto the enemy's input flags, the same flags the keyboard
		 * and touch drive for the player. A run state of "left" or "right" sets one direction and
		 * any other value clears both; every other state counts only when it equals "true".
		 */
		void enemyintel(DerivedPlayers p, EnemyIntellect ai) {
			if(ai.getrunstate().equals("left"))
				p.defplayer.goleft = true;
			else p.defplayer.goleft = false;
			
			if(ai.getrunstate().equals("right"))
				p.defplayer.goright = true;
			else p.defplayer.goright = false;
			
			if(ai.getjumpstate().equals("true"))
				p.defplayer.gojump = true;
			else p.defplayer.gojump = false ; 
			
			if(ai.getattackstate().equals("true"))
				p.defplayer.goattack = true;
			else p.defplayer.goattack = false;
			
			if(ai.getdashstate().equals("true"))
				p.defplayer.dashed = true ;
			else p.defplayer.dashed = false ;
			
			if(ai.getSpecialAttackState().equals("true"))
				p.gofirst = true ;
			else p.gofirst = false ; 
			
			if(ai.getSpecialAttackState2().equals("true"))
				p.gosecond = true ;
			else p.gosecond = false ; 
			
			if(ai.getSpecialAttackState3().equals("true"))
				p.gothird = true ;
			else p.gothird = false ; 
			
			if(ai.getSpecialAttackState4().equals("true"))
				p.gofourth = true ;
			else p.gofourth = false ; 
			
			
		}

}
