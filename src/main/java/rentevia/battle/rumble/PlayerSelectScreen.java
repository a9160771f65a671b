/*
 * Runs the character picker: four characters stand in a row whose x moves 20 per frame while left
 * or right is held, and the one whose x equals widthbytwo sets turn 1 to 4 and the chosen name.
 * Each mg.*state points at a character's stand or run animation; initselection copies its x to
 * both so swapping them keeps the position. The go button or G builds the player and enemy
 * DerivedPlayers for mg.versusmode, gives each enemy an EnemyIntellect aimed at the player, sets
 * start positions and the camera, then switches to mg.selb.
 */
package rentevia.battle.rumble;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;

public class PlayerSelectScreen implements Screen {

	int widthbytwo;
	String name = "Naruto Uzumaki";
	String chosenname = "naruto";
	String enemy2name = "sasuke";
	String enemy3name = "kiba";
	int j = 0;
	boolean pressedleft = false,
			pressedright = false,
			pressed = false;
	int turn = 1;
	MyGame mg;

	public PlayerSelectScreen(MyGame mg) {
		this.mg = mg;
		// Set on entering, so the first frame finds the character that an earlier visit left in
		// the middle. With statcam 1024 wide it is roundUp(497) = 500. Characters move in
		// steps of 20, so one is selected only if its x lines up exactly with this value.
		widthbytwo = roundUp((int) ((mg.statcam.viewportWidth/2) - 15));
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
	public void resize(int arg0, int arg1) {
	}

	@Override
	public void resume() {
	}

	@Override
	public void show() {
	}

	/**
	 * Rounds a non-negative num up to a multiple of 5 by adding 4 before integer division: 496
	 * gives 500, 495 stays 495.
	 */
	int roundUp(int num){ return (num + 4) / 5 * 5; } //5 is the multiple you want to round up to

	/**
	 * Moves the given animation 5 to the left and sets its xflip.
	 */
	public void pressedminusaction(AnimationEngine playerx, AnimationEngine narutostand, AnimationEngine narutorun){
		playerx.x -= 5;
		playerx.xflip = true;
	}

	public void pressedaddaction(AnimationEngine playerx, AnimationEngine narutostand, AnimationEngine narutorun){
		playerx.x += 5;
		playerx.xflip = false;
	}

	void setFlips (boolean value) {
		mg.narutostand.xflip = value;
		mg.sasukestand.xflip = value;
		mg.kibastand.xflip = value;
		mg.chojistand.xflip = value;
		mg.narutorun.xflip = value;
		mg.sasukerun.xflip = value;
		mg.kibarun.xflip = value;
		mg.chojirun.xflip = value;
		mg.narutostate.xflip = value;
		mg.sasukestate.xflip = value;
		mg.kibastate.xflip = value;
		mg.chojistate.xflip = value;
	}

	@Override
	public void render(float delta) {
		Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT
				| GL20.GL_DEPTH_BUFFER_BIT);
		initselection();
		if(turn == 1){
			chosenname = "naruto";
		}
		else if(turn == 2){
			chosenname = "sasuke";
		}
		else if(turn == 3){
			chosenname = "kiba";
		}
		if(turn == 4){
			chosenname = "choji";
		}
		// A press latches a direction; letting go only clears pressed, so the row keeps moving
		// until a character reaches the centre.
		if(Gdx.input.isKeyPressed(Keys.A) || mg.selectleft.press){ pressedleft = true; pressedright = false; pressed =true; }
		else if(Gdx.input.isKeyPressed(Keys.D) || mg.selectright.press){ pressedright = true; pressedleft = false; pressed = true; }
		else{pressed =  false;}
		mg.backsb.setProjectionMatrix(mg.statcam.combined);
		// The first match in the order naruto, sasuke, kiba, choji wins; the latched direction is
		// cleared only here, with a character centred and nothing held.
		if((mg.narutostate.x == widthbytwo || mg.sasukestate.x == widthbytwo || mg.kibastate.x == widthbytwo || mg.chojistate.x == widthbytwo)){
			if(mg.narutostate.x == widthbytwo){ turn = 1; }
			else if(mg.sasukestate.x == widthbytwo){ turn = 2; }
			else if(mg.kibastate.x == widthbytwo){ turn = 3; }
			else if(mg.chojistate.x == widthbytwo){ turn = 4; }
			if(!pressed){  pressedright = false; pressedleft = false; }
		}
		// Moving left brings the next character on the right to the centre, so it stops at turn 4;
		// moving right stops at turn 1. All four shift by the same 20, so their spacing holds, and
		// the change lands on whichever animation state pointed to before it switches to run.
		if(pressedleft && turn < 4){
			mg.narutostate.x -= 20;
			mg.sasukestate.x -= 20;
			mg.chojistate.x -= 20;
			mg.kibastate.x -= 20;
			setFlips(true);
			mg.narutostate = mg.narutorun;
			mg.sasukestate = mg.sasukerun;
			mg.kibastate = mg.kibarun;
			mg.chojistate = mg.chojirun;
			mg.narutostate = mg.narutorun;
		}
		else if(pressedright && turn > 1){
			mg.narutostate.x += 20;
			mg.sasukestate.x += 20;
			mg.chojistate.x += 20;
			mg.kibastate.x += 20;
			setFlips(false);
			mg.narutostate = mg.narutorun;
			mg.sasukestate = mg.sasukerun;
			mg.kibastate = mg.kibarun;
			mg.chojistate = mg.chojirun;
		}
		else{
			mg.narutostate = mg.narutostand;
			mg.sasukestate = mg.sasukestand;
			mg.kibastate = mg.kibastand;
			mg.chojistate = mg.chojistand;
		}
		mg.backsb.begin();
		mg.selectbg.draw(mg.backsb);
		mg.select.draw(mg.backsb);
		mg.select.buttonfunc(mg.touchrect);
		mg.narutostate.anidraw(mg.backsb, 1f, 0);
		mg.sasukestate.anidraw(mg.backsb, 1f, 0);
		mg.kibastate.anidraw(mg.backsb, 1f, 0);
		mg.chojistate.anidraw(mg.backsb, 1f, 0);
		mg.selectachar.draw(mg.backsb);
		mg.backsb.end();
		mg.buttonsb.begin();
		mg.gobutt.draw(mg.buttonsb);
		mg.gobutt.buttonfunc(mg.touchrect);
		mg.selectleft.draw(mg.buttonsb);
		mg.selectright.draw(mg.buttonsb);
		mg.selectleft.buttonfunc(mg.touchrect);
		mg.selectright.buttonfunc(mg.touchrect);
		mg.buttonsb.end();
		// Flips input y to bottom-up screen coordinates and makes a 1 by 1 touch point; with no
		// touch it moves below the screen.
		if(Gdx.input.isTouched()){
			mg.touchrect.x = Gdx.input.getX();
			mg.touchrect.y = Gdx.graphics.getHeight() - Gdx.input.getY();
			mg.touchrect.width = 1;
			mg.touchrect.height = 1;
		}
		else{
			mg.touchrect.y = -100;
		}
		if(Gdx.input.isKeyPressed(Keys.G) || mg.gobutt.presscomplete){
			mg.myplayer = new DerivedPlayers(chosenname);
			mg.icon.setTexture(mg.myplayer.defplayer.icon.getTexture());
			// The first enemy uses the player's own character, enemy2 is always sasuke and enemy3
			// kiba. In these two modes enemy2 and intel2 are also built, but enemy2 is given no x
			// here.
			if(mg.versusmode.equals("one")|| mg.versusmode.equals("training")){
				mg.enemy = new DerivedPlayers(chosenname);
				mg.enemy2 = new DerivedPlayers(enemy2name);

				mg.myplayer.defplayer.playerx = 700; mg.enemy.defplayer.playerx = 1200;
				mg.intel = new EnemyIntellect(mg.enemy.defplayer, mg.myplayer.defplayer);
				mg.intel2  = new EnemyIntellect(mg.enemy2.defplayer, mg.myplayer.defplayer);
			}
			else if(mg.versusmode.equals("two") || mg.versusmode.equals("three") || mg.survivalmode){

				mg.enemy = new DerivedPlayers(chosenname);
				mg.enemy2 = new DerivedPlayers(enemy2name);

				mg.myplayer.defplayer.playerx = 700; mg.enemy.defplayer.playerx = 1200; mg.enemy2.defplayer.playerx = 1400;

				if(mg.versusmode.equals("three")){
					mg.enemy3 = new DerivedPlayers(enemy3name);
					mg.enemy3.defplayer.playerx = 150; mg.enemy3.defplayer.playery = 300;
					mg.intel3 = new EnemyIntellect(mg.enemy3.defplayer, mg.myplayer.defplayer);
				}

				mg.intel = new EnemyIntellect(mg.enemy.defplayer, mg.myplayer.defplayer);
				mg.intel2 = new EnemyIntellect(mg.enemy2.defplayer, mg.myplayer.defplayer);
			}
			mg.gs.screeny = mg.myplayer.defplayer.playery + 200;
			mg.enemyhealthbar.setSize(-240, 30);
			mg.gamecam.position.x = mg.myplayer.defplayer.playerx; mg.gs.screeny = mg.myplayer.defplayer.playery;
			mg.setScreen(mg.selb);

		}

	}

	public void initselection(){
		mg.narutostand.x = mg.narutostate.x;
		mg.narutorun.x = mg.narutostate.x;
		mg.sasukestand.x = mg.sasukestate.x;
		mg.sasukerun.x = mg.sasukestate.x;
		mg.kibastand.x = mg.kibastate.x;
		mg.kibarun.x = mg.kibastate.x;
		mg.chojistand.x = mg.chojistate.x;
		mg.chojirun.x = mg.chojistate.x;
	}

}
